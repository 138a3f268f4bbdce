package app.participant3

import app.database.BaseDao
import app.participant4.CachedCompanySite

/** Room DAO of the company sites the cached participant can choose from. */
abstract class CompanySiteDao : BaseDao<CachedCompanySite>() {

    abstract suspend fun deleteAll()

    abstract suspend fun insertCompanySites(companySites: List<CachedCompanySite>)
}

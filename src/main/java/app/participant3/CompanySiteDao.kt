package app.participant3

import androidx.fragment.app.o_2
import app.participant4.CachedCompanySite

/** Room DAO of the company sites the cached participant can choose from. */
abstract class CompanySiteDao : o_2<CachedCompanySite>() {

    abstract suspend fun deleteAll()

    abstract suspend fun insertCompanySites(companySites: List<CachedCompanySite>)
}

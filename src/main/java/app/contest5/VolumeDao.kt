package app.contest5

import app.database.BaseDao
import app.cache.CachedContestDataDay

/** Room DAO of the per-day step counts of contest participants and groups. */
abstract class VolumeDao : BaseDao<CachedContestDataDay>() {

    abstract suspend fun insertDataDays(dataDays: List<CachedContestDataDay>)
}

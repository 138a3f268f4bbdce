package app.contest5

import androidx.fragment.app.o_2
import app.cache.CachedContestDataDay

/** Room DAO of the per-day step counts of contest participants and groups. */
abstract class VolumeDao : o_2<CachedContestDataDay>() {

    abstract suspend fun insertDataDays(dataDays: List<CachedContestDataDay>)
}

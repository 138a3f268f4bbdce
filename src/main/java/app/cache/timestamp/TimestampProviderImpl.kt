/*
 * Keeps a sync timestamp per id in the DAO: saveTimestamp inserts a CachedTimestamp row,
 * getTimestamp reads it back and clearTimestamp deletes it. isSyncEnabled only mirrors the media
 * info's isPlayable flag.
 */
package app.cache.timestamp

import app.cache.dao.TagLinkDao
import app.cache2.CachedTimestamp
import app.refresh.SyncTimestampStore
import app.workout.MediaInfo
import java.time.Instant

class TimestampProviderImpl(
    private val timeStampDao: TagLinkDao,
    private val applicationInfoProvider: MediaInfo,
) : SyncTimestampStore {

    override suspend fun clearTimestamp(id: String) {
        timeStampDao.deleteById(id)
    }

    override fun isSyncEnabled(): Boolean = applicationInfoProvider.isPlayable

    override suspend fun saveTimestamp(id: String, instant: Instant) {
        timeStampDao.insert(CachedTimestamp(id, instant))
    }

    override suspend fun getTimestamp(id: String): Instant? {
        val item = timeStampDao.getById(id)

        // Null when no row exists for the id.
        return item?.lastUpdateMillis
    }
}

/*
 * Maps the ContestStore interface onto two processors, turning each Track and Trace into a cache
 * row on write and back again on read. Track options are kept as a JSON string that one shared
 * Moshi adapter both writes and parses, so the stored options must stay a String-to-String map.
 */
package dalbenor

import app.analytics.repository.ContestStore
import analytics2.Trace
import analytics2.Track
import app.cache.trace.CacheTrace
import app.cache.trace.CacheTrack
import app.settings2.ItemProcessor
import app.settings2.NameProcessor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DalbeNorImpl(
    private val trackDao: ItemProcessor,
    private val traceDao: NameProcessor,
    moshi: Moshi
) : ContestStore {

    /**
     * Building the adapter from a parameterized type keeps the String key and value types, which
     * Map::class alone would lose to erasure.
     */
    private val adapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    override suspend fun storeMessage(trace: Trace) {
        // Every new row is written with its final flag set to false.
        val entity = CacheTrace(trace.id, trace.type, trace.level, trace.message, trace.created, false)
        traceDao.insert(entity)
    }

    override suspend fun storeContest(track: Track) {
        val entity = CacheTrack(track.id, track.name, adapter.toJson(track.options), track.created, false)
        trackDao.insert(entity)
    }

    override suspend fun clearCache() {
        trackDao.flush()
        traceDao.flush()
    }

    override suspend fun loadContests(limit: Int): List<Track> {
        return trackDao.loadItems(limit).map {
            // fromJson returns null for a stored JSON null, and that is read back as an empty
            // options map.
            Track(it.trackId, it.name, adapter.fromJson(it.options) ?: emptyMap(), it.created)
        }
    }

    override suspend fun loadMessages(limit: Int): List<Trace> {
        return traceDao.loadItems(limit).map { Trace(it.cacheId, it.type, it.level, it.message, it.created) }
    }

    override suspend fun deleteContests(tracks: List<Track>) {
        trackDao.processItems(tracks)
    }

    override suspend fun deleteMessages(traces: List<Trace>) {
        traceDao.processNames(traces)
    }
}

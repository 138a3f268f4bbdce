/*
 * Reads and writes tracker data through several DAOs: connections (tokens, account name, last-sync
 * time), activity entries keyed by connection and capability, and tracking items with their
 * capabilities. Activity entries are copied field by field between ActivityEntry and
 * CachedActivityEntry, and only the stored form carries the connection and capability ids. Cached
 * tracking items become domain items through toTrackerItem with the media URL resolver, both in
 * one-shot reads and in two flow wrappers that convert each upstream emission as it is collected.
 * The class keeps no mutable state of its own.
 */
package app.cache.tracking

import activity.ActivityEntry
import app.tracking.cache.TrackerCache
import app.cache.tracking2.CachedActivityEntry
import app.cache.tracking2.CachedCapability
import app.cache.tracking2.CachedTrackerConnection
import app.cache.tracking2.CachedTrackingItemFull
import database.DatabaseTransactionRunner
import app.entries.ActivityEntryDao
import app.entries.EntryMerger
import app.entries.EntryStore
import app.entries.TrackerConnectionDao
import app.media.MediaUrlResolver
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import viewutil.toTrackerItem

class TrackingCacheImpl(
    private val trackingDao: EntryStore,
    private val trackerConnectionDao: TrackerConnectionDao,
    private val activityEntryDao: ActivityEntryDao,
    private val capabilityDao: EntryMerger,
    private val imageUrlRetriever: MediaUrlResolver,
    private val databaseTransactionRunner: DatabaseTransactionRunner,
):
    TrackerCache {

    override suspend fun updateTrackerConnection(connectionId: String, accountName: String) {
        trackerConnectionDao.updateAccountName(connectionId, accountName)
    }

    override suspend fun saveActivityEntries(
        entries: List<ActivityEntry>,
        connectionId: String,
        capabilityId: Int,
    ) {
        // Each stored row is tagged with the given connectionId and capabilityId, so
        // requestActivityEntriesForCapability can read it back with the same pair; an empty
        // entries list passes an empty list to insertAll.
        activityEntryDao.insertAll(
            entries.map { entry ->
                CachedActivityEntry(
                    entry.localDay,
                    entry.createdUtc,
                    entry.startLong,
                    entry.endLong,
                    entry.count,
                    connectionId,
                    capabilityId,
                )
            },
        )
    }

    override suspend fun updateConnectionState(connectionId: String, accessToken: String?, refreshToken: String?) {
        trackerConnectionDao.updateTokens(connectionId, accessToken, refreshToken)
    }

    /**
     * The connection and capability ids are dropped when rows are mapped back, and no matching
     * rows gives an empty list.
     */
    override suspend fun requestActivityEntriesForCapability(
        connectionId: String,
        capabilityId: Int,
    ): List<ActivityEntry> = activityEntryDao.getByConnectionAndCapability(connectionId, capabilityId).map { cached ->
        ActivityEntry(
            cached.localDay,
            cached.createdUtc,
            cached.startLong,
            cached.endLong,
            cached.count,
        )
    }

    /**
     * filterNotNull drops null emissions from watchByName, so subscribers see no item until a
     * matching row exists rather than receiving null.
     */
    override fun observeTrackingItem(trackingId: String): Flow<TrackingItem> =
        TrackingItemFlow(trackingDao.watchByName(trackingId).filterNotNull(), this)

    override fun observeTrackingItems(): Flow<List<TrackingItem>> =
        TrackingItemsFlow(trackingDao.watchAll(), this)

    override suspend fun deleteTrackerConnection(connectionId: String) {
        trackerConnectionDao.deleteById(connectionId)
    }

    override suspend fun storeTrackingItems(
        trackingItems: List<TrackingItem>,
    ) {
        // Items are saved before their capabilities are merged, and each CachedCapability takes
        // its tracker's id as the second field.
        trackingDao.saveAll(trackingItems)
        // Flatten the capabilities of all items into one list
        val capabilities = trackingItems
            .map { tracker ->
                tracker
                    .capabilities
                    .map { capability ->
                        CachedCapability(
                            capability.id,
                            tracker.id,
                            capability.name,
                            capability.lastUsedTimestamp,
                        )
                    }
            }.reduceOrNull { acc, list ->
                acc + list
            } ?: emptyList()
        // For two trackers with 2 and 3 capabilities, reduceOrNull concatenates them into one list
        // of 5 rows; with no trackers reduceOrNull returns null, the elvis gives an empty list,
        // and mergeEntries is still called.
        capabilityDao.mergeEntries(capabilities)
    }

    /**
     * The let hands back its receiver unchanged, so the result is exactly what getById returns; a
     * null connectionId is forwarded as is.
     */
    override suspend fun requestTrackerConnection(connectionId: String?): TrackerConnection? =
        trackerConnectionDao.getById(connectionId)?. let {
            it
        }

    override suspend fun updateTrackerTimestamp(
        connectionId: String,
        timestamp: Long,
    ) {
        trackerConnectionDao.updateLastSyncedTimestamp(connectionId, timestamp)
    }

    override suspend fun saveTrackingState(deviceTypeId: Int, trackerConnection: TrackerConnection) {
        // Stores a copy of trackerConnection with deviceTypeId in the second position, and every
        // other field is taken from the given connection.
        trackerConnectionDao.insert(
            TrackerConnection(
                trackerConnection.id,
                deviceTypeId,
                trackerConnection.accessToken,
                trackerConnection.refreshToken,
                trackerConnection.expirationTime,
                trackerConnection.accountName,
                trackerConnection.lastSynced,
                trackerConnection.trackerId,
            ),
        )
    }

    override suspend fun requestTrackingItems(): List<TrackingItem> =
        trackingDao.fetchAll().map { it.toTrackerItem(imageUrlRetriever) }

    override suspend fun saveTrackerLastUsedTimestamp(timestamp: Int, trackerId: String) {
        // This is the only write in the class wrapped by databaseTransactionRunner; the other DAO
        // calls here run without a surrounding transaction.
        databaseTransactionRunner.runInTransaction {
            capabilityDao.updateTimestamp(trackerId, timestamp)
        }
    }

    /**
     * connectionId is used as the name key for findByName, and a missing row yields null instead
     * of a converted item.
     */
    override suspend fun requestTrackingItem(connectionId: String): TrackingItem? =
        trackingDao.findByName(connectionId)?. let {
            it.toTrackerItem(imageUrlRetriever)
        }

    // Maps each emitted list of cached items to domain items
    private class TrackingItemsFlow(
        private val flow: Flow<List<CachedTrackingItemFull>>,
        private val cache: TrackingCacheImpl,
    ) : Flow<List<TrackingItem>> {
        /**
         * Every collect call subscribes to the upstream again with a new mapping collector, so
         * separate collections share only the cache reference.
         */
        override suspend fun collect(collector: FlowCollector<List<TrackingItem>>) {
            flow.collect(TrackingItemsFlowCollector(collector, cache))
        }

        private class TrackingItemsFlowCollector(
            private val downstream: FlowCollector<List<TrackingItem>>,
            private val cache: TrackingCacheImpl,
        ) : FlowCollector<List<CachedTrackingItemFull>> {
            override suspend fun emit(value: List<CachedTrackingItemFull>) {
                // The whole list is converted on each emission, resolving media URLs for every
                // item; an empty upstream list is emitted as an empty list.
                val list = value.map { it.toTrackerItem(cache.imageUrlRetriever) }
                downstream.emit(
                    list,
                )
            }
        }
    }

    // Maps each emitted cached item to a domain item
    private class TrackingItemFlow(
        private val flow: Flow<CachedTrackingItemFull>,
        private val cache: TrackingCacheImpl,
    ): Flow<TrackingItem> {

        /**
         * Collection is lazy, so nothing is read from trackingDao until a subscriber collects this
         * flow.
         */
        override suspend fun collect(collector: FlowCollector<TrackingItem>) {
            this.flow.collect(TrackingItemFlowCollector(collector, cache))
        }

        private class TrackingItemFlowCollector(
            private val downstream: FlowCollector<TrackingItem>,
            private val cache: TrackingCacheImpl,
        ) : FlowCollector<CachedTrackingItemFull> {
            /**
             * Each non-null cached item becomes exactly one domain item, so emissions stay one to
             * one with the filtered upstream.
             */
            override suspend fun emit(value: CachedTrackingItemFull) {
                downstream.emit(
                    value.toTrackerItem(cache.imageUrlRetriever)
                )
            }
        }
    }
}

/*
 * Serves media items from a local ContestStorage and pulls new data from a remote
 * ContestFileStore, which is taken from its provider at each use. Feed and item calls go straight
 * to storage. resetFeed picks a version from what is stored, loads the remote file list for it and
 * saves that list. refreshContainer copies the remote file for an id into storage, sharing one
 * running fetch per id through the global DeferredCache map.
 */
package app.contest.storage

import app.error.ExceptionHandler
import app.evsato.EvsaToApi
import javax.inject.Provider as InstanceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.coroutine.DeferredCache
import media.MediaItem

class MediaItemRepositoryImpl(
    private val mediaItemCache: ContestStorage,
    private val mediaItemRemote: InstanceProvider<ContestFileStore>,
    private val errorTracker: ExceptionHandler
) : EvsaToApi {

    override suspend fun refreshFeed() {
        mediaItemCache.loadContests()
    }

    override suspend fun refreshContainer(id: String) {
        coroutineScope { FetchVideoTask("fetchMetaData$id", this@MediaItemRepositoryImpl, id).run(this) }
    }

    override suspend fun fetchNextPage(id: String): MediaItem? {
        return mediaItemCache.fetchContest(id)
    }

    override suspend fun clearCache() {
        mediaItemCache.clearContests()
    }

    override suspend fun deleteContainer(id: String) {
        mediaItemCache.deleteContest(id)
    }

    override suspend fun resetFeed() {
        val latestVersion = mediaItemCache.loadLatestContest()?.version ?: 0
        val currentCacheItems = mediaItemCache.countContests()
        // With no cached items the request restarts from version 0. For example, a stored version
        // 5 with a count of 0 or null is reported and 0 is used. Otherwise the latest version is
        // read again.
        val latestMediaVersion = if (currentCacheItems == null || currentCacheItems == 0) {
            // A stored version without any cached items is reported as an inconsistency
            if (latestVersion > currentCacheItems ?: 0) errorTracker.handle(
                IllegalStateException("Media Container Version: $latestVersion but current media items size: $currentCacheItems")
            )
            0
        } else mediaItemCache.loadLatestContest()?.version ?: 0

        // The remote store is taken from the provider on each call rather than being held by this
        // class.
        val containerItems = mediaItemRemote.get().loadFileList(latestMediaVersion)
        mediaItemCache.saveContest(containerItems)
    }

    // Reuses a still running fetch for the same key and prunes finished ones once more than 100 are cached
    private class FetchVideoTask constructor(
        private val key: Any,
        private val repo: MediaItemRepositoryImpl,
        private val id: String
    ) {
        suspend fun run(scope: CoroutineScope): Unit {
            // An active deferred under the same key is awaited instead of starting a second copy.
            // A new one gets its own SupervisorJob as parent, so it is not a child of the caller's
            // scope.
            val deferred = DeferredCache.deferreds[key]?.takeIf { it.isActive } ?: scope
                .async(SupervisorJob()) { FetchVideoFile(repo, id).run() }
                .also { DeferredCache.deferreds[key] = it }
            if (DeferredCache.deferreds.size > 100) {
                // getAndSet lets only one caller launch a cleanup while one is pending.
                val cleanupRequested = DeferredCache.cleanupScheduled.getAndSet(true)
                if (!cleanupRequested) {
                    scope.launch { RemoveCompleted.run() }
                        .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
                }
            }
            // Waits for the shared copy and rethrows its failure to this caller.
            deferred.await()
        }
    }

    private class FetchVideoFile constructor(
        private val repo: MediaItemRepositoryImpl,
        private val id: String
    ) {

        suspend fun run(): Unit {
            // The target file comes from storage, and the remote store then writes the item's
            // content into it.
            val destination = repo.mediaItemCache.getFile(id)
            repo.mediaItemRemote.get().copyTo(id, destination)
        }
    }

    private object RemoveCompleted {
        fun run(): Unit {
            // Drops finished fetches, whether they succeeded or failed, and keeps running ones so
            // they can still be shared.
            DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
            DeferredCache.cleanupScheduled.set(false)
        }
    }
}

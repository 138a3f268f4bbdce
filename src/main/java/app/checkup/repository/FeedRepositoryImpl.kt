package app.checkup.repository

import app.coroutine.DeferredCache
import app.feed.FeedContainer
import app.feed.FeedItem
import app.feed.FeedModificationInformation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import repository.ItemRepository

internal class FeedRepositoryImpl(feedRemote: CheckupService, feedCache: CheckupRepository) : ItemRepository {
  private val remote = feedRemote

  private val cache = feedCache

  override suspend fun loadCurrent(): FeedContainer? = cache.fetchProfile()

  override suspend fun findByName(query: String) {
    cache.clearCheckup(query)
  }

  override fun observeAll(): Flow<FeedContainer> = cache.observeProfile()

  override suspend fun updateFlag(id: String, read: Boolean) {
    // The read flag is part of the key, so a call with the opposite flag never joins this one and
    // runs its own update.
    val key = "setFeedRead$id$read"
    // Joins a still-active call for the same key instead of starting another one.
    coroutineScope {
      val deferreds = DeferredCache.deferreds
      // Finished entries are not reused, so a repeated call after completion starts a new update.
      var deferred: Deferred<*>? = deferreds[key]?.takeIf { it.isActive }
      if (deferred == null) {
        deferred = async { cache.updateCheckupStatus(id, read) }
        deferreds[key] = deferred
      }
      // Once the shared map grows large, a single cleanup drops finished entries.
      if (deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
        // The cleanup is a child of this scope, so the caller returns only after the cleanup has
        // finished.
        launch {
          deferreds.entries.removeAll { it.value.isCompleted }
          // Clearing the flag lets a later caller start another cleanup.
          DeferredCache.cleanupScheduled.set(false)
        }
            .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
      }
      // If the shared update fails, every caller that joined it gets the failure here.
      deferred.await()
    }
  }

  override suspend fun refreshByName(name: String) {
    val key = "toggleFeedFavoriteState$name"
    // Joins a still-active call for the same key instead of starting another one.
    coroutineScope {
      val deferreds = DeferredCache.deferreds
      var deferred: Deferred<*>? = deferreds[key]?.takeIf { it.isActive }
      if (deferred == null) {
        deferred = async { cache.removeCheckup(name) }
        deferreds[key] = deferred
      }
      // Once the shared map grows large, a single cleanup drops finished entries.
      if (deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
        launch {
          deferreds.entries.removeAll { it.value.isCompleted }
          DeferredCache.cleanupScheduled.set(false)
        }
            .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
      }
      deferred.await()
    }
  }

  override fun observeByName(id: String): Flow<FeedItem?> = cache.observeCheckups(id)

  /**
   * The fetched container is returned only after it has been saved to the cache.
   */
  override suspend fun loadDefault(): FeedContainer =
    remote.fetchProfile().also { cache.saveProfile(it) }

  override suspend fun loadById(id: Int): FeedContainer =
    remote.fetchProfileById(id)
        .also { rSub -> cache.saveProfile(rSub) }

  override suspend fun loadStatusById(id: Int): FeedModificationInformation =
    remote.getCheckupItem(id).also { data -> cache.saveSettings(data) }

  override suspend fun loadByKey(key: String): FeedItem =
    remote.fetchCheckup(key)
        .also { data -> cache.saveCheckup(data) }
}

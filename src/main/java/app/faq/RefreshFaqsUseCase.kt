/*
 * Refreshes the local profile store from the remote profile source, handing RefreshUseCase a
 * one-hour interval (3600000 ms) and a timestamp store.
 */
package app.faq

import app.coroutines.AppCoroutineDispatchers
import app.profile.store.ProfileSource
import app.profile.store.ProfileStore
import app.refresh.RefreshUseCase.RefreshParams
import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore

class RefreshFaqsUseCase(
  appCoroutineDispatchers: AppCoroutineDispatchers,
  timestampProvider: SyncTimestampStore,
  private val faqRemote: ProfileSource,
  private val faqCache: ProfileStore
) : RefreshUseCase<Void?>(
  timestampProvider,
  /** time in millis **/
  3600000L /** 1 Hour **/,
  appCoroutineDispatchers
) {
  override suspend fun loadTimestamp(params: RefreshParams<Void?>): String {
    // Returns this class's fully qualified name, so the value is the same on every call.
    return RefreshFaqsUseCase::class.java.name
  }

  override suspend fun refreshData(params: RefreshParams<Void?>) {
    // The fetch finishes before the save begins, so if fetchProfile throws, nothing is saved.
    faqCache.saveProfile(faqRemote.fetchProfile())
  }
}

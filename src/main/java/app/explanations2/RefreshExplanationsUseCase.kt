/*
 * Pulls the explanation list from a remote source and writes it into the local explanation cache,
 * by overriding the two RefreshUseCase hooks with the timestamp store and a one-hour TTL.
 */
package app.explanations2

import app.coroutines.AppCoroutineDispatchers
import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore

/**
 * Refreshes are spaced by cacheTtl, here one hour (3,600,000 ms).
 */
class RefreshExplanationsUseCase constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val timestampProvider: SyncTimestampStore,
    private val explanationRemote: ExplanationListSource,
    private val explanationCache: ExplanationSource
) : RefreshUseCase<Void?>(
    repository = timestampProvider,
    cacheTtl = 3_600_000L,
    coroutineDispatcher = appCoroutineDispatchers
) {
    /**
     * Returns the fully qualified class name, a fixed string that is the same on every call
     * whatever params hold.
     */
    override suspend fun loadTimestamp(params: RefreshParams<Void?>): String {
        return RefreshExplanationsUseCase::class.java.name
    }

    /**
     * Fetch comes before save, so if fetching throws, the cache is left untouched.
     */
    override suspend fun refreshData(params: RefreshParams<Void?>) {
        val explanations = explanationRemote.fetchExplanations()
        explanationCache.saveExplanations(explanations)
    }
}

package app.explanations2

import app.coroutines.AppCoroutineDispatchers
import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore

/**
 * Refreshes are spaced by intervalInMs, here one hour (3,600,000 ms).
 */
class RefreshExplanationsUseCase constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val timestampProvider: SyncTimestampStore,
    private val explanationRemote: ExplanationListSource,
    private val explanationCache: ExplanationSource
) : RefreshUseCase<Void>(
    syncTimestampProvider = timestampProvider,
    intervalInMs = 3_600_000L,
    dispatchers = appCoroutineDispatchers
) {
    override suspend fun loadTimestamp(params: RefreshUseCase.Params<Void>): String {
        // The class name is the timestamp key, so every call shares one interval whatever its
        // params.
        return RefreshExplanationsUseCase::class.java.name
    }

    override suspend fun refresh(params: RefreshUseCase.Params<Void>) {
        val explanations = explanationRemote.fetchExplanations()
        // Whatever the remote returns is handed to the cache as is.
        explanationCache.saveExplanations(explanations)
    }
}

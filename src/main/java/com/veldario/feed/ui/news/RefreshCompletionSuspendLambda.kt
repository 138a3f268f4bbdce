/*
 * Runs the refresh use case with the given input and, when notifyOnComplete is set, then rewrites
 * the news state with the same values but loading cleared.
 */
package com.veldario.feed.ui.news

import app.usecase.CompletableUseCase
import app.solvirio.value

internal class RefreshCompletionSuspendLambda(
    private val refresher: CompletableUseCase<Any?>,
    private val input: Any?,
    private val viewState: NewsViewModel,
    private val notifyOnComplete: Boolean
) {

    suspend fun invokeSuspend() {
        // The state update below runs only after this call returns.
        refresher.invoke(input)
        if (notifyOnComplete) {
            // Only the loading flag is cleared, the rest of the state is kept
            val current = viewState.value
            // Arguments are positional, so their order must match NewsState's constructor, with
            // the flag as the last one.
            val cleanModel = NewsState(
                current.items, current.onlyFavorites, current.hasMorePages, current.hasNextPage,
                current.newItemsAvailable, current.lastModificationUtc, current.startNumber, false
            )
            viewState.value = cleanModel
        }
    }

}

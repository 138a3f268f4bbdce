package com.veldario.feed.ui.news

import androidx.lifecycle.viewModelScope
import app.feed2.ContestListItemMapper
import app.refresh.RefreshUseCase.RefreshParams
import app.refresh2.RefreshFeedItemsUseCase
import app.solvirio.value
import app.usecase.CompletableUseCase
import intent.NewsIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import marker.Tag

/** The news view model's actions: what its screen dispatches, each run with the intent it is given. */
fun NewsViewModel.dispatch(action: (NewsIntent?) -> Unit, intent: NewsIntent?) = action(intent)

/** Refreshes the feed; a pull-to-refresh (Tag.First) shows the loading flag until the refresh ends. */
val NewsViewModel.refreshFeedItemsAction: (NewsIntent?) -> Unit
    get() = { intent ->
        val refresh = intent as NewsIntent.RefreshItems
        val notify = refresh.refreshTag == Tag.First
        if (notify) value = value.copy(loading = true)
        @Suppress("UNCHECKED_CAST")
        val refresher = refreshFeedItemsUseCase as CompletableUseCase<Any?>
        viewModelScope.launch {
            try {
                RefreshCompletionSuspendLambda(refresher, RefreshParams(refresh.refreshTag, refresh.params), this@refreshFeedItemsAction, notify).invokeSuspend()
            } catch (error: Exception) {
                handleException(error)
            }
        }
    }

/** Loads the feed's next page, when the current page names one. */
val NewsViewModel.fetchNextPageFeedItemsAction: (NewsIntent?) -> Unit
    get() = { _ -> launchIo(fetchNextPageFeedItemsUseCase, null) }

/** The mapper that turns feed items into list rows (R8 merged it into ContestListItemMapper). */
val NewsViewModel.feedItemMapper: ContestListItemMapper
    get() = newsItemFactory

/** Loads the images that the feed's items lack: a forced refresh of the feed. */
suspend fun ContestListItemMapper.loadMissingImages() = refreshFeedItems.invoke(RefreshParams(Tag.Second, RefreshFeedItemsUseCase.Params(true)))

/** Observes the feed items and maps each page into the view state, as long as the view model lives. */
internal class ObserveFeedItemsCoroutine(
    private val useCase: app.usecase.UseCase<*, *>,
    private val source: Any?,
    private val errorHandler: NewsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val viewState: NewsViewModel,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        FeedItemsSuspendLambda(useCase as app.usecase.UseCase<Any?, app.feed.FeedContainer>, source, errorHandler, viewState).invokeSuspend()
}

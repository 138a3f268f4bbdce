/*
 * Turns each page emitted by the feed use case into a flat display list and pushes it into the
 * news screen state. The use case is invoked with source, and errors in its flow go to
 * errorHandler.handleException. Each page is mapped to a fresh list of month separators and item
 * models. The list and page fields are then written onto viewState, and copied into
 * errorHandler.value as a new state.
 */
package com.veldario.feed.ui.news

import com.veldario.core.ui.ui.StringOrResource
import app.feed.FeedContainer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import news.NewsItemBigUIModel
import news.NewsItemSeparatorUIModel
import news.NewsItemUIModel
import app.usecase.UseCase
import app.solvirio.StateViewModel
import app.solvirio.value

internal class FeedItemsSuspendLambda(
    private val viewModel: UseCase<Any?, FeedContainer>,
    private val source: Any?,
    private val errorHandler: StateViewModel<NewsState, NewsAction>,
    private val viewState: NewsViewModel
) {

    /**
     * collectLatest runs the block once per emitted page, and each page replaces the list rather
     * than appending to it.
     */
    suspend fun invokeSuspend() {
        viewModel.invoke(source)
            .catch { errorHandler.handleException(it) }
            .collectLatest { page ->
                val items = page.feedListItems
                // Only its nullness is used: a null URL means there is no next page.
                val bookmarkItems = page.nextRequestUrl
                // A null start number is stored as -1 further down.
                val endOffset = page.paramStartNumber
                // The state is read once, before the list is built, and the copy written at the
                // end is based on this snapshot.
                val state = errorHandler.value
                val mapper = viewState.feedItemMapper
                val newList = ArrayList<Any>()
                // The missing-images job is started at most once per page
                var missingImagesRequested = false
                items.forEachIndexed { index, item ->
                    val month = mapper.formatter.formatMonth(item.availableFromUtc)
                    // A month header goes before the first item and before every item whose month differs from the previous one
                    if (index > 0) {
                        // Example: items dated Jan, Jan, Feb give separator(Jan), item, item,
                        // separator(Feb), item.
                        if (month != mapper.formatter.formatMonth(items[index - 1].availableFromUtc)) {
                            newList.add(NewsItemSeparatorUIModel(StringOrResource(month)))
                        }
                    } else {
                        newList.add(NewsItemSeparatorUIModel(StringOrResource(month)))
                    }
                    // itemTypeId 2 maps to view type 12, and every other value maps to 13.
                    val viewType = if (item.itemTypeId == 2) 12 else 13
                    if (item.imageMediaItem == null && !missingImagesRequested) {
                        // The job runs in GlobalScope, so it is not cancelled with this
                        // collection, and its failures go to a CoroutineErrorHandler built around
                        // errorHandler.
                        GlobalScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key, errorHandler)) { mapper.loadMissingImages() }
                        missingImagesRequested = true
                    }
                    // formatTypeId 1 gives the compact model, and any other value gives the big
                    // model with image and read flag; both fall back to classification when teaser
                    // is null.
                    if (item.formatTypeId == 1) {
                        newList.add(
                            NewsItemUIModel(
                                item.id,
                                item.title,
                                item.teaser ?: item.classification,
                                item.isFavorite,
                                item.symbolMediaItem,
                                viewType = viewType,
                                type = item.itemTypeId,
                                points = item.position
                            )
                        )
                    } else {
                        newList.add(
                            NewsItemBigUIModel(
                                item.id,
                                item.title,
                                item.teaser ?: item.classification,
                                item.isFavorite,
                                item.symbolMediaItem,
                                viewType,
                                item.itemTypeId,
                                item.position,
                                item.imageMediaItem,
                                item.read
                            )
                        )
                    }
                }
                viewState.items = newList
                viewState.newItemsAvailable = true
                viewState.hasNextPage = bookmarkItems != null
                viewState.startNumber = endOffset ?: -1
                val newItems = viewState.items
                errorHandler.value = state.copy(
                    items = newItems,
                    hasNextPage = viewState.hasNextPage,
                    newItemsAvailable = viewState.newItemsAvailable,
                    lastModificationUtc = state.lastModificationUtc,
                    startNumber = viewState.startNumber,
                    loading = if (newItems.isNullOrEmpty()) {
                        // An empty or null list keeps loading on unless only favourites are shown;
                        // this reads viewState.value, not the snapshot taken above.
                        !viewState.value.onlyFavorites
                    } else {
                        false
                    }
                )
            }
    }

}

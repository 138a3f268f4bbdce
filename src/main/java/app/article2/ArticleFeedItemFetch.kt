package app.article2

import analytics2.AnalyticsEvent2
import androidx.lifecycle.viewModelScope
import app.refresh.RefreshUseCase
import app.refresh2.ObserveFeedItemUseCase
import app.solvirio.getValue
import app.solvirio.setValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import marker.Tag
import app.feed.FeedDescription

/**
 * Opens the article [feedId]: refreshes it once (unless fresh) and keeps the state on the stored
 * item while the screen observes it.
 */
fun ArticleViewModel.loadArticle(feedId: String) {
    invokeWithViewState(refreshNewsItemUseCase, RefreshUseCase.RefreshParams(Tag.Second, feedId))
    viewModelScope.launch { ArticleFeedItemFetch(getNewsItemUseCase, feedId, this@loadArticle).fetch() }
}

internal class ArticleFeedItemFetch(
    val feedItemId: ObserveFeedItemUseCase,
    val id: String,
    val articleViewModel: ArticleViewModel,
) {
  suspend fun fetch() {
    // collectLatest drops work on an older item when a newer one arrives, and upstream errors go
    // to handleException instead of ending the caller.
    feedItemId(ObserveFeedItemUseCase.Params(id)).catch { articleViewModel.handleException(it) }.collectLatest { item ->
      // Fails fast if the current state is not an article state.
      articleViewModel.getValue()
      articleViewModel.pendingFeedId = item.id
      articleViewModel.pendingTitle = item.titleFeed
      // The open event and selectedItemId are set only once per loading cycle: isLoadingNews
      // blocks repeats until it is reset elsewhere, and items without titleFeed never trigger it.
      if (!articleViewModel.isLoadingNews && item.titleFeed != null) {
        articleViewModel.launchIo(
            articleViewModel.trackUseCase,
            AnalyticsEvent2.HomeInfoBlockOpenEvent(item.id, item.titleFeed)
        )
        articleViewModel.selectedItemId = System.currentTimeMillis()
        articleViewModel.isLoadingNews = true
      }
      articleViewModel.setValue(ArticleState(
          item.feedDescriptions?.sortedWith(FeedDescriptionComparator<FeedDescription>()) ?: emptyList(),
          item.feedReferences ?: emptyList(),
          if (item.imageMainBundleName == null) item.imageFeedMediaItem else item.imageMainMediaItem,
          item.classification,
          item.title,
          item.isFavorite,
          item.teaser ?: item.feedDescriptions?.firstOrNull()?.teaser,
          item.text,
          item.pictureCredits
      ))
    }
  }
}

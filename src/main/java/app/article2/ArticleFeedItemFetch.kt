package app.article2

import analytics2.AnalyticsEvent2
import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.usecase.UseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class ArticleFeedItemFetch(
    val feedItemId: UseCase,
    val id: Long,
    val stateViewModel: StateViewModel,
    val articleViewModel: ArticleViewModel,
) {
  suspend fun fetch() {
    // collectLatest drops work on an older item when a newer one arrives, and upstream errors go
    // to handleError instead of ending the caller.
    feedItemId(id).catch { stateViewModel.handleError(it) }.collectLatest { item ->
      // Fails fast if the current state is not an article state.
      stateViewModel.viewState as ArticleState
      articleViewModel.pendingFeedId = item.id
      articleViewModel.pendingTitle = item.titleFeed
      // The open event and selectedItemId are set only once per loading cycle: isLoadingNews
      // blocks repeats until it is reset elsewhere, and items without titleFeed never trigger it.
      if (!articleViewModel.isLoadingNews && item.titleFeed != null) {
        articleViewModel.trackEvent(
            useCase = articleViewModel.trackUseCase,
            event = AnalyticsEvent2.HomeInfoBlockOpenEvent(item.id, item.titleFeed)
        )
        articleViewModel.selectedItemId = System.currentTimeMillis()
        articleViewModel.isLoadingNews = true
      }
      stateViewModel.viewState = ArticleState(
          title = item.title,
          teaser = item.teaser ?: item.feedDescriptions?.firstOrNull()?.teaser,
          text = item.text,
          pictureCredits = item.pictureCredits,
          articles = item.feedDescriptions?.sortedWith(FeedDescriptionComparator()) ?: emptyList(),
          images = if (item.imageMainBundleName == null) item.imageFeedMediaItem else item.imageMainMediaItem,
          category = item.classification,
          isFavorite = item.isFavorite,
          references = item.feedReferences ?: emptyList()
      )
    }
  }
}

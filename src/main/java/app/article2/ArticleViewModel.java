/*
 * Backs the article screen with an ArticleState and keeps four injected collaborators, loading and
 * refresh flags, a selected item id, and a pending feed id and title; the only action shown passes
 * a favorite toggle to launchIo.
 */
package app.article2;

import app.solvirio.StateViewModel;

import app.refresh2.DismissFeedItemUseCase;
import app.refresh2.FeedCacheFreshness;
import app.refresh2.ObserveFeedItemUseCase;

import analytics.usecase.TrackEventAction;

public final class ArticleViewModel extends StateViewModel<ArticleState, ArticleEvent> {
  public boolean isLoadingNews;
  public boolean isRefreshing;
  public long selectedItemId;
  public String pendingFeedId;
  public final ObserveFeedItemUseCase getNewsItemUseCase;
  public final FeedCacheFreshness refreshNewsItemUseCase;
  public final DismissFeedItemUseCase toggleFavoriteUseCase;
  public final TrackEventAction trackUseCase;
  public String pendingTitle;

  public ArticleViewModel(ObserveFeedItemUseCase getNewsItemUseCase,
                          FeedCacheFreshness refreshNewsItemUseCase,
                          DismissFeedItemUseCase toggleFeedItemFavoriteStateUseCase,
                          TrackEventAction trackUseCase) {
    // Starts from the empty state: mask 511 gives two empty lists, isFavorite false and null for
    // every other field.
    super(new ArticleState(null, null, null, null, null, false, null, null, null, 511));

    this.getNewsItemUseCase = getNewsItemUseCase;
    this.refreshNewsItemUseCase = refreshNewsItemUseCase;
    this.toggleFavoriteUseCase = toggleFeedItemFavoriteStateUseCase;
    this.trackUseCase = trackUseCase;
    // selectedItemId starts at -1 rather than the default 0.
    this.selectedItemId = -1L;
  }

  /** Marks or unmarks the article feedId as a favourite; runs apart from the screen. */
  public final void toggleFavorite(DismissFeedItemUseCase useCase, String feedId) {
    launchIo(useCase, feedId);
  }
}

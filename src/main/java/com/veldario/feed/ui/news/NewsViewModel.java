/*
 * View model for the news feed screen that keeps a NewsState and takes NewsAction as its action
 * type through StateViewModel. The constructor stores the feed use cases and item mapper, which
 * other code reaches through the public fields, for example the favorite toggle and read-flag use
 * cases. It then sets the paging fields to their starting values and launches the feed-observing
 * coroutine, so observation begins as soon as an instance exists.
 */
package com.veldario.feed.ui.news;

import androidx.lifecycle.j0_2;

import app.feed2.ContestListItemMapper;

import app.refresh2.DismissFeedItemUseCase;
import app.refresh2.GetFeedItemsUseCase;
import app.refresh2.PrefetchFeedUseCase;
import app.refresh2.RefreshFeedItemsUseCase;
import app.refresh2.SetFeedItemFlagUseCase;

import java.util.List;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import app.solvirio.StateViewModel;

public final class NewsViewModel extends StateViewModel<NewsState, NewsAction> {
    public final GetFeedItemsUseCase getFeedItemsUseCase;

    public final RefreshFeedItemsUseCase refreshFeedItemsUseCase;

    public final PrefetchFeedUseCase fetchNextPageFeedItemsUseCase;

    public final DismissFeedItemUseCase toggleFeedItemFavoriteStateUseCase;

    public final SetFeedItemFlagUseCase setFeedReadUseCase;

    public final ContestListItemMapper newsItemFactory;

    public boolean refreshEnabled;

    public boolean nextPageEnabled;

    public int lastPageNumber;

    public List<Object> items;

    public boolean newItemsAvailable;

    public boolean hasNextPage;

    public int startNumber;

    public NewsViewModel(GetFeedItemsUseCase getFeedItemsUseCase,
                         RefreshFeedItemsUseCase refreshFeedItemsUseCase,
                         PrefetchFeedUseCase fetchNextPageFeedItemsUseCase,
                         DismissFeedItemUseCase toggleFeedItemFavoriteStateUseCase,
                         SetFeedItemFlagUseCase setFeedReadUseCase,
                         ContestListItemMapper newsItemFactory) {
        // The starting state is NewsState with mask 255: the all-defaults state with startNumber
        // -1 and hasMorePages, hasNextPage and newItemsAvailable true.
        super(new NewsState(null, false, false, false, false, null, 0, false, 255));
        // Each dependency is checked for null in parameter order, and a null one throws before any
        // field of this class is assigned.
        Intrinsics.checkNotNullParameter(getFeedItemsUseCase, "getFeedItemsUseCase");
        Intrinsics.checkNotNullParameter(refreshFeedItemsUseCase, "refreshFeedItemsUseCase");
        Intrinsics.checkNotNullParameter(fetchNextPageFeedItemsUseCase, "fetchNextPageFeedItemsUseCase");
        Intrinsics.checkNotNullParameter(toggleFeedItemFavoriteStateUseCase, "toggleFeedItemFavoriteStateUseCase");
        Intrinsics.checkNotNullParameter(setFeedReadUseCase, "setFeedReadUseCase");
        Intrinsics.checkNotNullParameter(newsItemFactory, "newsItemFactory");
        this.getFeedItemsUseCase = getFeedItemsUseCase;
        this.refreshFeedItemsUseCase = refreshFeedItemsUseCase;
        this.fetchNextPageFeedItemsUseCase = fetchNextPageFeedItemsUseCase;
        this.toggleFeedItemFavoriteStateUseCase = toggleFeedItemFavoriteStateUseCase;
        this.setFeedReadUseCase = setFeedReadUseCase;
        this.newsItemFactory = newsItemFactory;
        // Both switches start enabled and lastPageNumber starts at -1. items, newItemsAvailable,
        // hasNextPage and startNumber keep the Java defaults of null, false and 0.
        this.refreshEnabled = true;
        this.nextPageEnabled = true;
        this.lastPageNumber = -1;
        // Launched last so that every field above is set before the coroutine can read it. This
        // instance is passed twice to ObserveFeedItemsCoroutine.
        BuildersKt.launch(j0_2.e(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveFeedItemsCoroutine(getFeedItemsUseCase, null, this, null, this));
    }
}

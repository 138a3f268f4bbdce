package com.veldario.feed.ui.news;

import android.view.View;

import app.refresh2.GetFeedItemsUseCase;
import app.solvirio.ViewModelStateExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The news tab's favourite icon: shows only the favourite items, or all of them again (the case 2
 * of the R8-merged com.veldario.contest.ui.detail.container.ContainerClickListener, which is not
 * built).
 */
public final class FavoritesFilterClickListener implements View.OnClickListener {
    public final NewsFragment fragment;

    public FavoritesFilterClickListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NewsViewModel newsViewModel = fragment.getNewsViewModel();
        // Flips onlyFavorites and leaves the rest of the state as it was.
        NewsState state = ViewModelStateExtensionsKt.getValue(newsViewModel);
        ViewModelStateExtensionsKt.setValue(newsViewModel, new NewsState(state.items, !state.onlyFavorites, state.hasMorePages,
                state.hasNextPage, state.newItemsAvailable, state.lastModificationUtc, state.startNumber, state.loading));
        GetFeedItemsUseCase feedItemsUseCase = newsViewModel.getFeedItemsUseCase;
        // The state is read again after setValue, so the flow receives the value that was just
        // toggled, not the old one.
        boolean onlyFavorites = ViewModelStateExtensionsKt.getValue(newsViewModel).onlyFavorites;
        feedItemsUseCase.featuredOnly.setValue(onlyFavorites);
    }
}

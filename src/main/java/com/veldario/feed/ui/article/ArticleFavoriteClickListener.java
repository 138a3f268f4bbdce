/*
 * Toggles an article's favourite state on a tap: the held object is cast to the article fragment,
 * and the fragment's view model toggles the favourite for the fragment's feed id.
 */
package com.veldario.feed.ui.article;

import android.view.View;

import app.article2.ArticleViewModel;

/**
 * The article's favourite button: marks the article as a favourite or no longer (moved out of the
 * R8-merged app.ui.listeners.FragmentClickListener, its case 2).
 */
public final class ArticleFavoriteClickListener implements android.view.View.OnClickListener {
    /**
     * Kept as Object, so a holder of any other type fails with a ClassCastException on the first
     * tap.
     */
    public final Object f$0;

    public ArticleFavoriteClickListener(Object fragment) {
        this.f$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArticleFragment articleFragment = (ArticleFragment) this.f$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(articleFragment, "this$0");
        ArticleViewModel articleViewModel = articleFragment.articleViewModel;
        if (articleViewModel != null) {
            String str = articleFragment.feedId;
            if (str != null) {
                // The view model's own toggle use case goes in as the first argument.
                articleViewModel.toggleFavorite(articleViewModel.toggleFavoriteUseCase, str);
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feedId");
                // Never reached: the call above always throws.
                throw null;
            }
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("articleViewModel");
        throw null;
    }
}

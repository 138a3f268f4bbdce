/*
 * Turns a click on a contest history row into article navigation. It hands the row's identifiers
 * and the fragment's NavController to the fragment's activity navigator.
 */
package app.ui.listeners;

import app.article.ArticleNavigationItem;
import app.article.ArticleNavigationListener;

import com.veldario.contest.ui.history.ContestHistoryFragment;

import app.challenge.ui.ContestHistoryItemBinder;

public final class ActivityNavigationCallback implements ContestHistoryItemBinder.OnItemClickListener {
    public final ContestHistoryFragment fragment;

    public ActivityNavigationCallback(ContestHistoryFragment contestHistoryFragment) {
        this.fragment = contestHistoryFragment;
    }

    @Override // app.challenge.ui.ContestHistoryItemBinder.OnItemClickListener
    public final void onItemClick(ContestHistoryUiItem contestHistoryUiItem) {
        // activityNavigator is read at click time, not at construction, so it only has to be set
        // before the first click. If it is still null, the Kotlin helper throws
        // UninitializedPropertyAccessException, so the throw null below is never reached.
        ArticleNavigationListener articleNavigationListener = this.fragment.activityNavigator;
        if (articleNavigationListener != null) {
            // Only id, logicalTypeId, secondaryId and contestTypeId go into the navigation item,
            // in that order. The row's texts, image, serverTypeId and badge count play no part.
            articleNavigationListener.onArticleNavigation(new ArticleNavigationItem(contestHistoryUiItem.id, contestHistoryUiItem.logicalTypeId, contestHistoryUiItem.secondaryId, contestHistoryUiItem.contestTypeId), androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activityNavigator");
            throw null;
        }
    }
}

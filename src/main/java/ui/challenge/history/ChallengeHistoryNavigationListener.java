/*
 * Click handler for challenge history rows that turns the clicked item into an article navigation
 * item and hands it, with the fragment's NavController, to the fragment's navigator.
 */
package ui.challenge.history;

import app.article.ArticleNavigationItem;
import app.article.ArticleNavigationListener;
import app.challenge.history.ChallengeHistoryBinder;

import com.veldario.veldario.challenges.ui.history.ChallengeHistoryFragment;

public final class ChallengeHistoryNavigationListener implements ChallengeHistoryBinder.ClickListener {
   public final ChallengeHistoryFragment fragment;

   public ChallengeHistoryNavigationListener(ChallengeHistoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(ChallengeHistoryUIItem item) {
      ArticleNavigationListener navigator = this.fragment.activityNavigator;
      // If the fragment's activityNavigator has not been set yet, Kotlin's uninitialized-property
      // exception is thrown; the throw null after it only satisfies the compiler.
      if (navigator == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activityNavigator");
         throw null;
      }
      // The NavController is looked up from the fragment on each click, and the item's id,
      // logicalTypeId and secondaryId fill the navigation item, with a fixed trailing 0.
      navigator.onArticleNavigation(new ArticleNavigationItem(item.id, item.logicalTypeId, item.secondaryId, 0), androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment));
   }
}

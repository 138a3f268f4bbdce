/*
 * Turns clicks on news feed cards into view-model calls and screen navigation for the NewsFragment
 * it holds. A favorite click hands the item id to the view model's toggle use case. An action
 * click first marks quizzes and articles as read, then picks a destination from the integer action
 * type and navigates with the fragment's feed navigator. Every call reads the view model and
 * navigator from the fragment at the time of the click.
 */
package com.veldario.feed.ui.news;

import androidx.navigation.ActionOnlyNavDirections;

import com.veldario.core.ui.feed.NewsItemSelectionsListener;
import com.veldario.veldario.androidui.R;
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle;

import app.refresh2.SetFeedItemFlagUseCase;

import app.navigation.BaseNavigator;
import app.navigation.GoalsNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItemSelectionHandler implements NewsItemSelectionsListener {
  public final NewsFragment fragment;

  public NewsItemSelectionHandler(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFavoriteClicked(String feedItemId) {
        // A null id throws before the view model is touched.
        Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
        NewsViewModel viewModel = fragment.getNewsViewModel();
        viewModel.invokeWithViewState(viewModel.toggleFeedItemFavoriteStateUseCase, feedItemId);
  }

  @Override
  public void onItemActionSelected(String feedItemId, int actionType, String title) {
        NewsFragment newsFragment = fragment;
        NewsViewModel viewModel = newsFragment.getNewsViewModel();

        // Quizzes and articles are marked as read before navigating to them.
        if (actionType == 12 || actionType == 13) {
            SetFeedItemFlagUseCase setFeedReadUseCase = viewModel.setFeedReadUseCase;
            Intrinsics.checkNotNull(title);
            // The read flag is keyed by the card's feed item id (title), the same value later passed
            // to the quiz or article directions.
            viewModel.launchMain(setFeedReadUseCase, new SetFeedItemFlagUseCase.Params(title, true));
        }

        // Only types 0, 1, 7, 12, 13 and 14 lead to navigate calls. A type with no case leaves the
        // switch with no effect, though types 12 and 13 have already set the read flag above.
        switch (actionType) {
            case 1:
                GoalsNavigator feedNavigator = newsFragment.getFeedNavigator();
                // Types 0, 1, 12 and 13 need a title and throw on null, while types 7 and 14
                // ignore it.
                Intrinsics.checkNotNull(title);
                // Type 1 wraps the title in a HealthProfileOverviewPageBundle with the flag true,
                // while type 0 below passes the bare title instead.
                BaseNavigator.navigate(feedNavigator, new NewsFragmentDirections.ActionHomeToCheckupDetail(new HealthProfileOverviewPageBundle(title, true)), null, 2, null);
                break;
            case 0:
                GoalsNavigator feedNavigator2 = newsFragment.getFeedNavigator();
                Intrinsics.checkNotNull(title);
                BaseNavigator.navigate(feedNavigator2, new NewsFragmentDirections.ActionHomeToCheckupImport(title), null, 2, null);
                break;
            case 14:
                BaseNavigator.navigate(newsFragment.getFeedNavigator(), new ActionOnlyNavDirections(R.id.action_home_to_goals_overview), null, 2, null);
                break;
            case 7:
                BaseNavigator.navigate(newsFragment.getFeedNavigator(), new ActionOnlyNavDirections(R.id.action_home_to_questionnaire_overview), null, 2, null);
                break;
            case 9:
                newsFragment.getFeedNavigator();
                break;
            case 12:
                GoalsNavigator feedNavigator3 = newsFragment.getFeedNavigator();
                Intrinsics.checkNotNull(title);
                BaseNavigator.navigate(feedNavigator3, new NewsFragmentDirections.ActionHomeToQuiz(title), null, 2, null);
                break;
            case 13:
                GoalsNavigator feedNavigator4 = newsFragment.getFeedNavigator();
                Intrinsics.checkNotNull(title);
                BaseNavigator.navigate(feedNavigator4, new NewsFragmentDirections.ActionHomeToArticle(title), null, 2, null);
                break;
        }
    }
}

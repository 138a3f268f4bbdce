/*
 * Carries out routes against the main activity's navigation host. navigate dispatches on the Route
 * subtype: the five tab routes pop the current stack to its root and switch the bottom tab, most
 * detail routes relabel the current destination and follow generated directions from it, goal
 * advice uses a global action, and an error route shows a dialog. Everything reads mainActivity:
 * while it is null every route is ignored, unknown ones still logged; while the activity's first
 * fragment is not a NavHostFragment only tab switches and error dialogs act.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import logging.Logger;
import app.view.InfoDialogs;

import com.veldario.goals.ui.overview.GoalsOverviewFragmentDirections;
import com.veldario.veldario.androidui.NewsNavigationDirections;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.androidui.features.main.MainActivity;
import com.veldario.veldario.core.widgets.widget.rtf.navigation.RTFNavigator;
import com.veldario.veldario.core.widgets.widget.rtf.navigation.Route;
import com.veldario.veldario.dalnero.ui.account.AccountFragmentDirections;
import com.veldario.healthprofile.ui.overviewpage.HealthProfileOverviewPageFragmentDirections;
import com.veldario.navigation.goals.AddGoalBundle;
import com.veldario.navigation.goals.GoalDetailBundle;
import com.veldario.navigation.healthprofile.HealthProfileDetailPageBundle;
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle;
import com.veldario.navigation.offers.OfferBundle;
import com.veldario.navigation.pdf.PDFBundle;
import com.veldario.offers.ui.offercategory.OfferCategoryFragmentDirections;
import com.veldario.offers.ui.offergroup.OffersGroupFragmentDirections;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavGraph;

public final class MainRouteNavigator implements RTFNavigator {
    /**
     * Not assigned in this class; while null, getCurrentNavController returns null and
     * selectBottomTab does nothing.
     */
    public MainActivity mainActivity;

    /**
     * Maps a tab position to its graph id: 1 news, 2 activities, 3 goals, 4 offers; 0 and any
     * other value fall back to reward_system_navigation.
     */
    public final void selectBottomTab(int position) {
        int fragmentId = com.veldario.core.ui.R.id.reward_system_navigation;
        if (position == 1) {
            fragmentId = com.veldario.core.ui.R.id.news_navigation;
        } else if (position == 2) {
            fragmentId = com.veldario.core.ui.R.id.activities_navigation;
        } else if (position == 3) {
            fragmentId = com.veldario.core.ui.R.id.goals_navigation;
        } else if (position == 4) {
            fragmentId = com.veldario.core.ui.R.id.offers_navigation;
        }
        MainActivity mainActivity2 = this.mainActivity;
        if (mainActivity2 != null) {
            mainActivity2.selectBottomNavItem(fragmentId);
        }
    }

    public final androidx.navigation.NavController getCurrentNavController() {
        FragmentActivity activity = this.mainActivity;
        FragmentManager fm;
        List<Fragment> fragments;
        Fragment top;
        // Only the first fragment of the support fragment manager is examined; if it is not a
        // NavHostFragment the result is null even when a later one is.
        if (activity != null && (fm = activity.getSupportFragmentManager()) != null && (fragments = fm.getFragments()) != null) {
            top = CollectionsKt.firstOrNull(fragments);
        } else {
            top = null;
        }
        NavHostFragment navHostFragment = top instanceof NavHostFragment ? (NavHostFragment) top : null;
        if (navHostFragment != null) {
            return navHostFragment.getNavController();
        }
        return null;
    }

    // Re-labels the current destination as the container so that the directions resolve from it.
    public final void navigateTo(int containerFragmentId, androidx.navigation.NavDirections directions) {
        androidx.navigation.NavController navController = getCurrentNavController();
        androidx.navigation.NavDestination currentDestination = navController != null ? navController.getCurrentDestination() : null;
        // setId changes the destination object itself, so the new id stays on it after this call.
        // With no controller nothing happens; with no current destination the directions are still
        // followed without the relabel.
        if (currentDestination != null) {
            currentDestination.setId(containerFragmentId);
        }
        androidx.navigation.NavController currentNavController = getCurrentNavController();
        if (currentNavController != null) {
            currentNavController.navigate(directions);
        }
    }

    // Pops while a non-graph entry remains below the current back stack entry.
    public final void popToRoot() {
        while (true) {
            androidx.navigation.NavController navController = getCurrentNavController();
            Object navBackStackEntry = null;
            if (navController != null) {
                // The stack is walked from the top, and its first element, the current entry, is
                // skipped so it is never the one found.
                Iterator reversed = CollectionsKt.reversed(navController.getCurrentBackStack().getValue()).iterator();
                if (reversed.hasNext()) {
                    reversed.next();
                }
                for (Iterator it = kotlin.sequences.SequencesKt.asSequence(reversed).iterator(); it.hasNext();) {
                    Object next = it.next();
                    if (!(((androidx.navigation.NavBackStackEntry) next).getDestination() instanceof NavGraph)) {
                        navBackStackEntry = next;
                        break;
                    }
                }
            }
            // Stops once no non-graph entry is left below the top. Example: stack graph, home,
            // detail, edit: detail is found, pop; then home is found, pop; then only the graph
            // lies below home, so home stays as the root. A null controller also ends the loop.
            if (navBackStackEntry == null) {
                return;
            }
            androidx.navigation.NavController navController2 = getCurrentNavController();
            if (navController2 != null) {
                navController2.popBackStack();
            }
        }
    }

    @Override
    public void navigate(Route route) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        // Tab routes pop to the root first, then switch tab using the positions selectBottomTab
        // maps.
        if (route instanceof Route.Home) {
            popToRoot();
            selectBottomTab(0);
        } else if (route instanceof Route.News) {
            popToRoot();
            selectBottomTab(1);
        } else if (route instanceof Route.Activity) {
            popToRoot();
            selectBottomTab(2);
        } else if (route instanceof Route.Goals) {
            popToRoot();
            selectBottomTab(3);
        } else if (route instanceof Route.Offers) {
            popToRoot();
            selectBottomTab(4);
        } else if (route instanceof Route.Account) {
            // Account and Service relabel the current screen as reward_system_todo_fragment so its
            // actions to app settings or service resolve from it.
            navigateTo(R.id.reward_system_todo_fragment, new ActionOnlyNavDirections(R.id.action_reward_system_todo_fragment_to_app_settings));
        } else if (route instanceof Route.Service) {
            navigateTo(R.id.reward_system_todo_fragment, new ActionOnlyNavDirections(R.id.action_reward_system_todo_fragment_to_service));
        } else if (route instanceof Route.ProfileOverview) {
            navigateTo(R.id.accountFragment, AccountFragmentDirections.Companion.actionAccountToHealthProfile(new HealthProfileOverviewPageBundle(((Route.ProfileOverview) route).getUserId(), true)));
        } else if (route instanceof Route.ProfilePage) {
            Route.ProfilePage page = (Route.ProfilePage) route;
            navigateTo(R.id.health_profile_overview_fragment, HealthProfileOverviewPageFragmentDirections.toPageFragment(new HealthProfileDetailPageBundle(page.getUserId() + page.getPageId(), page.getPageId(), 0)));
        } else if (route instanceof Route.GoalDetail) {
            Route.GoalDetail detail = (Route.GoalDetail) route;
            int position = detail.getPosition();
            // Positions 1 and 2 pass "tips" as the bundle's third argument; for example position 2
            // gives "tips", while 0 or 3 give an empty string.
            navigateTo(R.id.goals_overview_fragment, GoalsOverviewFragmentDirections.INSTANCE.actionGoalsToGoalDetail(new GoalDetailBundle(detail.getGoalId(), null, position != 1 && position != 2 ? "" : "tips")));
        } else if (route instanceof Route.GoalAddGoal) {
            navigateTo(R.id.goals_overview_fragment, GoalsOverviewFragmentDirections.INSTANCE.actionGoalsToAddGoal(new AddGoalBundle(((Route.GoalAddGoal) route).getGoalId())));
        } else if (route instanceof Route.GoalAdvice) {
            // A global action resolves from any screen, so no relabel is done; the goal id travels
            // under the key adviceId.
            androidx.navigation.NavController navController = getCurrentNavController();
            if (navController != null) {
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                String adviceId = ((Route.GoalAdvice) route).getGoalId();
                pairs[0] = new kotlin.Pair<>("adviceId", adviceId);
                navController.navigate(R.id.action_global_to_goal_advice, androidx.core.os.BundleKt.bundleOf(pairs), null);
            }
        } else if (route instanceof Route.OfferGroup) {
            navigateTo(R.id.offers_fragment, OfferCategoryFragmentDirections.INSTANCE.actionOffersToOfferGroup(((Route.OfferGroup) route).getOfferId(), false, null));
        } else if (route instanceof Route.OfferDetail) {
            Route.OfferDetail detail = (Route.OfferDetail) route;
            navigateTo(R.id.offer_group_fragment, OffersGroupFragmentDirections.Companion.actionToOfferSequence(new OfferBundle(detail.getOfferId(), detail.getDetailId(), null, null)));
        } else if (route instanceof Route.PdfView) {
            navigateTo(R.id.pdfFragment, NewsNavigationDirections.INSTANCE.actionToPdfFragment(new PDFBundle(((Route.PdfView) route).getPath())));
        } else if (route instanceof Route.Error) {
            // The error dialog is attached to the primary navigation fragment; without an
            // activity, fragment manager or such fragment the route is dropped silently.
            FragmentActivity activity = this.mainActivity;
            if (activity != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                if (manager != null) {
                    Fragment fragment = manager.getPrimaryNavigationFragment();
                    if (fragment != null) {
                        InfoDialogs.showInfoDialog(fragment, new RouteErrorDialog(route));
                    }
                }
            }
        } else {
            // Any other Route subtype is only logged.
            Logger.INSTANCE.error("Unexpected route type: " + route);
        }
    }
}

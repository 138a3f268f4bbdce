/*
 * Supplies the three tabs of a goal's detail pager, in the order details, tips and statistics.
 * getItem creates each tab fragment fresh and gives it the goal id under the key goal_id. The tab
 * titles are resolved from string resources once, in the constructor, into a map keyed by
 * position.
 */
package app.goals.detail;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.veldario.veldario.androidui.R;

import com.veldario.goals.ui.detail.items.GoalDetailsFragment;
import com.veldario.goals.ui.detail.items.GoalStatisticsFragment;
import com.veldario.goals.ui.detail.items.GoalTipsFragment;

import java.util.HashMap;

public final class GoalPagerAdapter extends FragmentStatePagerAdapter {
    public final String goalId;
    public final HashMap<Integer, String> tabTitles;

    @Override
    public CharSequence getPageTitle(int position) {
        // The position is boxed to an Integer key; any position other than 0, 1 or 2 finds no
        // entry and yields null.
        return this.tabTitles.get(position);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases in getItem and the number of entries in
        // tabTitles.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0: {
                fragment = new GoalDetailsFragment();
                kotlin.Pair[] arguments = new kotlin.Pair[1];
                String goalId = this.goalId;
                arguments[0] = new kotlin.Pair<String, String>("goal_id", goalId);
                fragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
                break;
            }
            case 1: {
                fragment = new GoalTipsFragment();
                kotlin.Pair[] arguments = new kotlin.Pair[1];
                String goalId = this.goalId;
                arguments[0] = new kotlin.Pair<String, String>("goal_id", goalId);
                fragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
                break;
            }
            case 2: {
                fragment = new GoalStatisticsFragment();
                kotlin.Pair[] arguments = new kotlin.Pair[1];
                String goalId = this.goalId;
                arguments[0] = new kotlin.Pair<String, String>("goal_id", goalId);
                fragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
                break;
            }
            // Not reached while getCount returns 3; this fallback fragment gets no arguments, so
            // it would carry no goal id.
            default:
                fragment = new GoalDetailsFragment();
        }
        return fragment;
    }

    public GoalPagerAdapter(FragmentManager supportFragmentManager, String goalId, Resources resources) {
        // The second argument is the fragment lifecycle behavior flag, passed through to
        // FragmentStatePagerAdapter.
        super(supportFragmentManager, 1);
        kotlin.Pair[] titles = new kotlin.Pair[3];
        titles[0] = new kotlin.Pair<Integer, String>(0, resources.getString(R.string.label_tab_goals_details));
        titles[1] = new kotlin.Pair<Integer, String>(1, resources.getString(R.string.label_tab_goals_tips));
        titles[2] = new kotlin.Pair<Integer, String>(2, resources.getString(R.string.label_tab_goals_statistics));
        this.goalId = goalId;
        this.tabTitles = kotlin.collections.MapsKt.hashMapOf(titles);
    }
}

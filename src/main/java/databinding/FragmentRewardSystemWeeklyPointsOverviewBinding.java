/*
 * Inflates the weekly points overview layout and keeps four of its views as fields: the back
 * button, the list, the DalneRoLevelView for the current level and the overall-points text.
 * inflate builds the view detached and attaches it only when attachToParent is true and a parent
 * exists. It then passes the view to the private constructor, which does the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.dalnero.ui.core.DalneRoLevelView;

/** View binding of the weekly points overview (layout fragment_reward_system_weekly_points_overview), as DalneRoWeeklyPointsOverviewFragment binds it. */
public final class FragmentRewardSystemWeeklyPointsOverviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final DalneRoLevelView levelView;

    @NonNull
    public final TextView titleText;

    private FragmentRewardSystemWeeklyPointsOverviewBinding(@NonNull View rootView) {
        // Each field maps to a differently named id: titleText is the overall-points text and
        // levelView the current level view. The findViewById results are stored unchecked, so a
        // view missing from the layout leaves its field null.
        this.rootView = rootView;
        this.fab = rootView.findViewById(R.id.frag_reward_system_weekly_points_overview_fab_back);
        this.list = rootView.findViewById(R.id.frag_reward_system_weekly_points_overview_list);
        this.levelView = rootView.findViewById(R.id.frag_reward_system_weekly_points_overview_view_current_level);
        this.titleText = rootView.findViewById(R.id.frag_reward_system_weekly_points_overview_txt_overall_points);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRewardSystemWeeklyPointsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reward_system_weekly_points_overview, parent, false);
        // Checking parent first means a null parent with attachToParent true leaves the view
        // detached instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentRewardSystemWeeklyPointsOverviewBinding(root);
    }
}

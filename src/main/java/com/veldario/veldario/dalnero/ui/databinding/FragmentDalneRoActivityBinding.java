/*
 * Holds the activities tab's views, each looked up once by id under the SwipeRefreshLayout root
 * when bind wraps an already inflated view. The fields fall into navigation (the day buttons and
 * date header), four metric blocks of mini score view, label and icon, the list, two
 * ConstraintLayout groups and a loading view, so a fragment reads them without repeating
 * findViewById.
 */
package com.veldario.veldario.dalnero.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldario.healthprofile.ui.widgets.HealthScoreViewMini;
import com.veldario.veldario.androidui.R;

/** View binding of the activities tab (fragment_reward_system_activity): the views its fragment reads. */
public final class FragmentDalneRoActivityBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout root;
    public final TextView txtHeader;
    public final TextView txtChooseDataDialog;
    public final View showDataDialogBackground;
    public final RecyclerView recyclerList;
    public final View btnMinusDays;
    public final View btnPlusDays;
    public final View btnGoToToday;
    /**
     * Bound to the add-tracker button id.
     */
    public final View btnPlay;
    public final View dateHeader;
    public final TextView txtCurrentDay;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references, so one call shows
     * or hides the whole statistics or add-tracker block.
     */
    public final Group groupStatistics;
    public final Group groupAddTracker;
    /**
     * Each metric has the same trio of value, label and icon; the bike trio reads ids named bike.
     */
    public final HealthScoreViewMini stepsValue;
    public final TextView stepsLabel;
    public final ImageView stepsIcon;
    public final HealthScoreViewMini floorsValue;
    public final TextView floorsLabel;
    public final ImageView floorsIcon;
    public final HealthScoreViewMini bikeValue;
    public final TextView bikeLabel;
    public final ImageView bikeIcon;
    public final HealthScoreViewMini activeMinutesValue;
    public final TextView activeMinutesLabel;
    public final ImageView activeMinutesIcon;
    public final View loadingIndicator;

    /**
     * Each findViewById searches the root and its descendants. An id missing from the layout
     * leaves that field null, and nothing here checks it.
     */
    private FragmentDalneRoActivityBinding(@NonNull SwipeRefreshLayout root) {
        this.root = root;
        txtHeader = root.findViewById(R.id.frag_reward_system_activity_txt_header);
        txtChooseDataDialog = root.findViewById(R.id.frag_reward_system_activity_txt_choose_data_dialog);
        showDataDialogBackground = root.findViewById(R.id.frag_reward_system_activity_data_dialog_background);
        recyclerList = root.findViewById(R.id.frag_reward_system_activity_list);
        btnMinusDays = root.findViewById(R.id.frag_reward_system_activity_btn_minus_days);
        btnPlusDays = root.findViewById(R.id.frag_reward_system_activity_btn_plus_days);
        btnGoToToday = root.findViewById(R.id.frag_reward_system_activity_btn_go_to_today);
        btnPlay = root.findViewById(R.id.frag_reward_system_activity_btn_add_tracker);
        dateHeader = root.findViewById(R.id.frag_reward_system_activity_date_header);
        txtCurrentDay = root.findViewById(R.id.frag_reward_system_activity_txt_current_day);
        groupStatistics = root.findViewById(R.id.frag_reward_system_activity_group_statistics);
        groupAddTracker = root.findViewById(R.id.frag_reward_system_activity_group_add_tracker);
        stepsValue = root.findViewById(R.id.frag_reward_system_activity_steps_value);
        stepsLabel = root.findViewById(R.id.frag_reward_system_activity_steps_label);
        stepsIcon = root.findViewById(R.id.frag_reward_system_activity_steps_icon);
        floorsValue = root.findViewById(R.id.frag_reward_system_activity_floors_value);
        floorsLabel = root.findViewById(R.id.frag_reward_system_activity_floors_label);
        floorsIcon = root.findViewById(R.id.frag_reward_system_activity_floors_icon);
        bikeValue = root.findViewById(R.id.frag_reward_system_activity_bike_value);
        bikeLabel = root.findViewById(R.id.frag_reward_system_activity_bike_label);
        bikeIcon = root.findViewById(R.id.frag_reward_system_activity_bike_icon);
        activeMinutesValue = root.findViewById(R.id.frag_reward_system_activity_active_minutes_value);
        activeMinutesLabel = root.findViewById(R.id.frag_reward_system_activity_active_minutes_label);
        activeMinutesIcon = root.findViewById(R.id.frag_reward_system_activity_active_minutes_icon);
        loadingIndicator = root.findViewById(R.id.frag_reward_system_activity_loading_indicator);
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        // Returns the same root that bind received, as ViewBinding requires.
        return root;
    }

    /**
     * The cast needs the layout's root to be a SwipeRefreshLayout; any other view throws
     * ClassCastException. There is no inflate here, so the caller inflates the layout first.
     */
    @NonNull
    public static FragmentDalneRoActivityBinding bind(@NonNull View view) {
        return new FragmentDalneRoActivityBinding((SwipeRefreshLayout) view);
    }
}

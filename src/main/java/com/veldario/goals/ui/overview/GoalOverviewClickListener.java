package com.veldario.goals.ui.overview;

import android.view.View;

/**
 * Tap on a goal overview card (moved out of the R8-merged app.feed2.ActionClickListener, its
 * case 1). The merged case named members GoalOverviewItem lacks; the tap opens the goal's detail
 * with the item's goal and participation, as the overview fragment's showGoalDetail takes them.
 */
public final class GoalOverviewClickListener implements View.OnClickListener {
    public final GoalsOverviewAdapter adapter;
    public final GoalOverviewItem item;

    public GoalOverviewClickListener(GoalsOverviewAdapter adapter, GoalOverviewItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GoalsOverviewActionListener goalsOverviewActionListener = adapter.listener;
        // Clicks are ignored while the adapter has no listener attached.
        if (goalsOverviewActionListener != null) {
            goalsOverviewActionListener.showGoalDetail(item.id, item.participationId);
        }
    }
}

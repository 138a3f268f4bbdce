package com.veldario.goals.ui.overview;

import android.view.View;

/**
 * Tap on a goal overview card (moved out of the R8-merged app.feed2.ActionClickListener, its
 * case 1). The merged case named members GoalOverviewItem lacks; the tap opens the goal's sheet
 * with the item's goal, participation, tag, achieved count and series, as the overview fragment's
 * showGoalBottomSheet hands them to the sheet's bundle.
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
            goalsOverviewActionListener.showGoalBottomSheet(item.id, item.participationId, item.tag, item.doneCount, item.currentSeries);
        }
    }
}

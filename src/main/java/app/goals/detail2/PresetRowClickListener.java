package app.goals.detail2;

import android.view.View;

import app.labels.ListItem;
import app.schedule.ScheduleListener;

/**
 * A tap on a preset customization row of GoalAdviceAdapter (the R8-merged listener's case for it
 * is missing from the tree): chooses the preset as checking its box does, reporting its
 * customText with null text.
 */
public final class PresetRowClickListener implements View.OnClickListener {
    public final GoalAdviceAdapter adapter;
    public final ListItem.CustomTextItem item;

    public PresetRowClickListener(GoalAdviceAdapter adapter, ListItem.CustomTextItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ScheduleListener scheduleListener = adapter.listener;
        if (scheduleListener != null) {
            scheduleListener.onItemChanged(item.customText, null);
        }
    }
}

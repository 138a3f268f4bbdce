package app.goals.detail2;

import android.view.View;

import app.labels.ListItem;
import app.schedule.ScheduleListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a preset customization row of GoalAdviceAdapter: chooses the preset as checking its box
 * does, reporting its customText with null text (moved out of the R8-merged LeaderboardClickListener,
 * its case 1).
 */
public final class PresetRowClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public PresetRowClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
                    GoalAdviceAdapter adapter = (GoalAdviceAdapter) this.first;
                    ListItem item = (ListItem) this.second;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    ScheduleListener listener = adapter.listener;
                    // With no listener set, the click is dropped and nothing happens.
                    if (listener != null) {
                        // Only GoalListItem.Goal items may be bound with type 1; any other subtype
                        // throws ClassCastException here.
                        listener.onItemChanged(((ListItem.CustomTextItem) item).customText, null);
                    }
    }
}

package com.veldario.goals.ui.discover;

import android.view.View;

import app.schedule.ScheduleTitleListener;
import feed.items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a discover goal row: hands the goal's id to the adapter's listener (moved out of the
 * R8-merged LeaderboardClickListener, its case 2).
 */
public final class GoalDiscoverClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public GoalDiscoverClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        GoalsDiscoverAdapter adapter = (GoalsDiscoverAdapter) this.first;
        ListItem item = (ListItem) this.second;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ScheduleTitleListener listener = adapter.listener;
        // As with type 1, a null listener means the click does nothing.
        if (listener != null) {
            listener.onTitleChanged(item.getItemId());
        }
    }
}

package contest.groups;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a group card of the contest ranking: hands the card's group to the adapter's listener
 * (moved out of the R8-merged ClickHandler, its case 0).
 */
public final class GroupItemClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public GroupItemClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object secondValue = this.second;
        Object firstValue = this.first;
        GroupListAdapter groupListAdapter = (GroupListAdapter) firstValue;
        GroupListItem groupListItem = (GroupListItem) secondValue;
        // A null adapter or item throws here, before the listener is reached, so a bad
        // binding fails on the click rather than later.
        Intrinsics.checkNotNullParameter(groupListAdapter, "this$0");
        GroupListAdapter.GroupClickListener groupClickListener = groupListAdapter.listener;
        Intrinsics.checkNotNullExpressionValue(groupListItem, "item");
        groupClickListener.onGroupSelected(groupListItem);
    }
}

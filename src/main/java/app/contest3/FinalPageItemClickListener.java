package app.contest3;

import android.view.View;

import contest.groups.GroupListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A final page row's tap: hands the row's group to the adapter's click listener (moved here from
 * the R8-merged contest.groups.ClickHandler, its case 1).
 */
public final class FinalPageItemClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public FinalPageItemClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object secondValue = this.second;
        Object firstValue = this.first;
                FinalPageAdapter finalPageAdapter = (FinalPageAdapter) firstValue;
                GroupListItem groupListItem2 = (GroupListItem) secondValue;
                Intrinsics.checkNotNullParameter(finalPageAdapter, "this$0");
                FinalPageAdapter.ContestClickListener contestClickListener = finalPageAdapter.clickListener;
                Intrinsics.checkNotNullExpressionValue(groupListItem2, "item");
                contestClickListener.onItemClick(groupListItem2);
    }
}

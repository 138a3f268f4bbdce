package app.challenge.ui;

import android.view.View;

import app.ui.listeners.ContestHistoryUiItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a contest history row's button: hands the item to the holder's listener (moved out of
 * the R8-merged contest.groups.ClickHandler, its case 2).
 */
public final class ContestHistoryButtonClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public ContestHistoryButtonClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object secondValue = this.second;
        Object firstValue = this.first;
                ContestHistoryItemBinder.ContestHistoryViewHolder contestHistoryViewHolder = (ContestHistoryItemBinder.ContestHistoryViewHolder) firstValue;
                ContestHistoryUiItem contestHistoryUiItem = (ContestHistoryUiItem) secondValue;
                Intrinsics.checkNotNullParameter(contestHistoryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(contestHistoryUiItem, "$item");
                contestHistoryViewHolder.listener.onItemClick(contestHistoryUiItem);
    }
}

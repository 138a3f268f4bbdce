package app.challenge.history;

import android.view.View;

import ui.challenge.history.ChallengeHistoryUIItem;

/**
 * A tap on a challenge history card's button: hands the item to the holder's listener. The
 * R8-merged ItemClickHandler's case 1, moved out of it.
 */
public final class HistoryItemClickListener implements View.OnClickListener {
    public final ChallengeHistoryBinder.ChallengeHistoryViewHolder holder;
    public final ChallengeHistoryUIItem item;

    public HistoryItemClickListener(ChallengeHistoryBinder.ChallengeHistoryViewHolder holder, ChallengeHistoryUIItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        holder.listener.onItemClick(item);
    }
}

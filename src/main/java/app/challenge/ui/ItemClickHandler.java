package app.challenge.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Reflection;

import app.challenge.history.ChallengeHistoryBinder;
import ui.challenge.history.ChallengeHistoryUIItem;

import com.veldario.veldario.challenges.ui.participant.ChallengeParticipantFragment;
import com.veldario.veldario.core.widgets.widget.PhotoDetailDialogFragment;

import app.ui.listeners.ContestHistoryUiItem;


/**
 * One listener class for several click targets. type selects the case and fixes what first and
 * second must hold. (The login types' and the services list's cases are their screens' own
 * lambdas.)
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    // selects which click action runs and how first and second are read
    public final int type;

    public ItemClickHandler(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.type) {
            // For type 0, first is the history view holder and second is its item.
            case 0: {
                ContestHistoryItemBinder.ContestHistoryViewHolder holder = (ContestHistoryItemBinder.ContestHistoryViewHolder) this.first;
                ContestHistoryUiItem item = (ContestHistoryUiItem) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                holder.listener.onItemClick(item);
                return;
            }
            // For type 2, first is the fragment and second is the tapped view. create may return
            // null, and then nothing is shown.
            case 2: {
                ChallengeParticipantFragment fragment = (ChallengeParticipantFragment) this.first;
                View anchor = (View) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anchor, "$view");
                DialogFragment dialog = PhotoDetailDialogFragment.Companion.newInstance(fragment.getPhoto(), anchor);
                if(dialog != null) {
                    dialog.show(fragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(PhotoDetailDialogFragment.class).getSimpleName());
                }
                return;
            }
        }
    }
}

/*
 * Posted work that scrolls the contest message list to its last item once the list has grown. It
 * captures a messages state, a count and the fragment, and compares them only when it runs, not
 * when it is created.
 */
package chat.contest;

import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.challenge.events.ContestMessagesState;

public final class ScrollToLastRunnable implements Runnable {
    public final ContestMessagesState f$0;
    public final int f$1;
    public final ContestMessagesFragment f$2;

    public ScrollToLastRunnable(ContestMessagesState contestMessagesState, int i, ContestMessagesFragment contestMessagesFragment) {
        this.f$0 = contestMessagesState;
        this.f$1 = i;
        this.f$2 = contestMessagesFragment;
    }

    public final void run() {
        ContestMessagesState contestMessagesState = this.f$0;
        int i = this.f$1;
        ContestMessagesFragment contestMessagesFragment = this.f$2;
        KProperty<Object>[] kPropertyArr = ContestMessagesFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(contestMessagesState, "$data");
        Intrinsics.checkNotNullParameter(contestMessagesFragment, "this$0");
        // The scroll happens only if the state holds more messages than the captured count; with
        // 12 messages and a count of 11 it scrolls, with 11 it does not.
        if (contestMessagesState.contestMessages.size() > i) {
            // The target is the adapter's last position, not the state's size, so it follows what
            // the list is actually showing.
            contestMessagesFragment.getBinding().messageList.smoothScrollToPosition(contestMessagesFragment.getMessageAdapter().getItemCount() - 1);
        }
    }
}

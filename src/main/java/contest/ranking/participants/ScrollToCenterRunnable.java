/*
 * A Runnable that centres the ranking list on the fragment's highlighted row. It acts only if the
 * fragment's pendingScroll flag is still false, the state holds a position other than -1 and at
 * least one participant, and the caller asked to scroll. It then centres the list, calls the
 * fragment's scrollToItem and sets pendingScroll so later runs skip.
 */
package contest.ranking.participants;

import androidx.recyclerview.widget.RecyclerView;

import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment;
import com.veldario.core.ui.ImmediateCenterScroller;

import roster.ChatMessageItem;
import kotlin.jvm.internal.Intrinsics;
import com.veldario.core.ui.util.DialogUtils;

public final class ScrollToCenterRunnable implements Runnable {
    public final ContestRankingParticipantFragment fragment;
    public final ChatMessageItem data;
    public final boolean shouldScroll;

    public ScrollToCenterRunnable(ContestRankingParticipantFragment contestRankingParticipantFragment, ChatMessageItem chatMessageItem, boolean shouldScroll) {
        this.fragment = contestRankingParticipantFragment;
        this.data = chatMessageItem;
        this.shouldScroll = shouldScroll;
    }

    @Override
    public final void run() {
        ContestRankingParticipantFragment contestRankingParticipantFragment = this.fragment;
        ChatMessageItem m = this.data;
        boolean scroll = this.shouldScroll;
        Intrinsics.checkNotNullParameter(contestRankingParticipantFragment, "this$0");
        Intrinsics.checkNotNullParameter(m, "$data");
        // If any condition fails the run does nothing, e.g. position -1 or an empty participant
        // list.
        if (!contestRankingParticipantFragment.pendingScroll && m.position != -1 && !m.participants.isEmpty() && scroll) {
            RecyclerView recyclerView = contestRankingParticipantFragment.getBinding().participantsList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fragContestDetailListParticipants");
            // The target row is the fragment's highlightedPosition, not the position held in data,
            // which only gates the scroll.
            int position = contestRankingParticipantFragment.highlightedPosition;
            ImmediateCenterScroller immediateCenterScroller = contestRankingParticipantFragment.centerScroller;
            if (immediateCenterScroller != null) {
                DialogUtils.scrollToCenter(recyclerView, position, immediateCenterScroller);
                contestRankingParticipantFragment.scrollToItem();
                // Set only after a successful scroll; a missing scroller throws below before the
                // flag changes.
                contestRankingParticipantFragment.pendingScroll = true;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("immediateCenterScroller");
            throw null;
        }
    }
}

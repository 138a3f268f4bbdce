/*
 * Runs as a Runnable that scrolls the ranking list to the fragment's currentPosition and centers
 * it there. It acts only when the own index is known and the list is non-empty. Within that, it
 * scrolls either when a forced scroll is requested while isFirstLoad is still false, or when the
 * shared ownPositionChanged flag is set. After scrolling it sets isFirstLoad to true, which stops
 * later forced scrolls.
 */
package app.challenges.ranking;

import androidx.recyclerview.widget.RecyclerView;

import app.challenge6.ChallengeParticipantRankingState;

import kotlin.jvm.internal.Ref.BooleanRef;

import com.veldario.core.ui.ImmediateCenterScroller;
import com.veldario.veldario.challenges.ui.ranking.ChallengeParticipantRankingFragment;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.core.ui.util.DialogUtils;

public final class ScrollToOwnPositionTask implements Runnable {
    public final ChallengeParticipantRankingFragment fragment;
    public final ChallengeParticipantRankingState data;
    public final boolean forceScroll;
    /**
     * A mutable holder shared with whoever created the task, so run reads the flag's value at run
     * time rather than at construction.
     */
    public final BooleanRef ownPositionChanged;

    public ScrollToOwnPositionTask(ChallengeParticipantRankingFragment fragment,
                                   ChallengeParticipantRankingState data,
                                   boolean forceScroll,
                                   BooleanRef ownPositionChanged) {
        this.fragment = fragment;
        this.data = data;
        this.forceScroll = forceScroll;
        this.ownPositionChanged = ownPositionChanged;
    }

    @Override
    public final void run() {
        ChallengeParticipantRankingFragment fragment = this.fragment;
        ChallengeParticipantRankingState data = this.data;
        boolean forceScroll = this.forceScroll;
        BooleanRef ownPositionChanged = this.ownPositionChanged;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(ownPositionChanged, "$ownPositionChanged");

        // Example: with selfIndex 3, items present and isFirstLoad false, forceScroll true
        // scrolls. Once isFirstLoad is true, only ownPositionChanged can trigger a scroll.
        // selfIndex -1 or an empty list never scrolls.
        if ((!fragment.isFirstLoad && data.selfIndex != -1 && !data.items.isEmpty() && forceScroll) ||
                (ownPositionChanged.element && data.selfIndex != -1 && !data.items.isEmpty())) {
            RecyclerView recyclerView = fragment.getBinding().participantsList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fragChallengeDetailListParticipants");
            // The target is the fragment's currentPosition; data.selfIndex only decides whether to
            // scroll.
            int currentPosition = fragment.currentPosition;
            ImmediateCenterScroller scroller = fragment.scroller;
            if (scroller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("immediateCenterScroller");
                throw null;
            }
            DialogUtils.scrollToCenter(recyclerView, currentPosition, scroller);
            fragment.scrollToCurrent();
            // Set after each scroll, so a later forced scroll without an own-position change is
            // skipped.
            fragment.isFirstLoad = true;
        }
    }
}

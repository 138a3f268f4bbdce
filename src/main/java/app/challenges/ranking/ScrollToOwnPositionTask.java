package app.challenges.ranking;

import androidx.recyclerview.widget.RecyclerView;

import app.challenge6.ChallengeParticipantRankingState;

import au.t_2;

import com.veldario.core.ui.ImmediateCenterScroller;
import com.veldario.veldario.challenges.ui.ranking.ChallengeParticipantRankingFragment;

import gu.l_2;

import p4.c_2;

import v4.DialogUtils;

/**
 * Centres the ranking list on the user's own row once the given state has arrived.
 */
public final class ScrollToOwnPositionTask implements Runnable {
    public final ChallengeParticipantRankingFragment fragment;
    public final ChallengeParticipantRankingState data;
    public final boolean forceScroll;
    public final t_2 ownPositionChanged;

    public ScrollToOwnPositionTask(ChallengeParticipantRankingFragment fragment,
                                   ChallengeParticipantRankingState data,
                                   boolean forceScroll,
                                   t_2 ownPositionChanged) {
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
        t_2 ownPositionChanged = this.ownPositionChanged;

        l_2<Object>[] properties = ChallengeParticipantRankingFragment.properties;

        c_2.h(fragment, "this$0");
        c_2.h(data, "$data");
        c_2.h(ownPositionChanged, "$ownPositionChanged");

        // Scrolls only if the own row exists (selfIndex not -1) and the list is non-empty. It also
        // needs either a forced scroll when isFirstLoad is false, or ownPositionChanged.i set.
        if ((!fragment.isFirstLoad && data.selfIndex != -1 && !data.items.isEmpty() && forceScroll) ||
                (ownPositionChanged.i && data.selfIndex != -1 && !data.items.isEmpty())) {
            RecyclerView recyclerView = fragment.getBinding().fragChallengeDetailListParticipants;
            c_2.g(recyclerView, "binding.fragChallengeDetailListParticipants");
            int currentPosition = fragment.currentPosition;
            ImmediateCenterScroller scroller = fragment.scroller;
            // With no scroller, this path ends in the throw instead of skipping the scroll.
            if (scroller == null) {
                c_2.o("immediateCenterScroller");
                throw null;
            }
            DialogUtils.scrollToCenter(recyclerView, currentPosition, scroller);
            fragment.scrollToCurrent();
            // Once this is set, later forced scrolls take effect only through the
            // ownPositionChanged branch.
            fragment.isFirstLoad = true;
        }
    }
}

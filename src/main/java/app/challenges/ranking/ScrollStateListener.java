/*
 * Lets the ranking fragment refresh its go-to-current button while scrolling. Each onScrolled
 * callback, whatever its dx and dy, calls updateGoToCurrentFab.
 */
package app.challenges.ranking;

import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.challenges.ui.ranking.ChallengeParticipantRankingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final ChallengeParticipantRankingFragment fragment;

    public ScrollStateListener(final ChallengeParticipantRankingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.fragment.updateGoToCurrentFab();
    }
}

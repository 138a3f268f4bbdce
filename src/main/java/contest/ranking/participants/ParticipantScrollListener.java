/*
 * Keeps the ranking fragment's go-to-current button in step with the list by asking the fragment
 * to update it on every scroll callback.
 */
package contest.ranking.participants;

import androidx.recyclerview.widget.RecyclerView;

import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantScrollListener extends RecyclerView.OnScrollListener {
    public final ContestRankingParticipantFragment fragment;

    public ParticipantScrollListener(ContestRankingParticipantFragment contestRankingParticipantFragment) {
        this.fragment = contestRankingParticipantFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // dx and dy are not passed on; every callback triggers the update.
        this.fragment.updateGoToCurrentButton();
    }
}

/*
 * Routes the participant list's two callbacks to the ranking fragment. A picture tap opens a photo
 * detail dialog on the fragment's parent fragment manager. A row tap builds a participant bundle
 * from the row model plus the fragment's contest id and type, and hands it to the contest
 * navigator. Both read the fragment's fields at call time, so they throw if the navigator or
 * contest id has not been set.
 */
package contest.ranking.participants;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Reflection;
import com.veldario.contest.ui.detail.container.ContestDetailFragmentDirections;
import com.veldario.contest.ui.detail.ranking.participants.ContestRankingParticipantFragment;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.PhotoDetailDialogFragment;
import com.veldario.navigation.contest.ContestParticipantBundle;
import participants.ContestGroupModel;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.BaseNavigator;

public final class ParticipantActions implements ParticipantAdapter.ParticipantListener {
    public final ContestRankingParticipantFragment fragment;

    public ParticipantActions(ContestRankingParticipantFragment contestRankingParticipantFragment) {
        this.fragment = contestRankingParticipantFragment;
    }

    @Override
    public void onImageClick(String imageUrl, View view) {
        DialogFragment dialog = PhotoDetailDialogFragment.Companion.newInstance(imageUrl, view);
        // newInstance may return null, in which case the tap shows nothing.
        if (dialog != null) {
            // The dialog is tagged with PhotoDetailDialogFragment's simple class name.
            dialog.show(this.fragment.getParentFragmentManager(), Reflection.getOrCreateKotlinClass(PhotoDetailDialogFragment.class).getSimpleName());
        }
    }

    @Override
    public void onParticipantClick(ContestGroupModel contestGroupModel) {
        ContestRankingParticipantFragment contestRankingParticipantFragment = this.fragment;
        BaseNavigator baseNavigator = contestRankingParticipantFragment.contestNavigator;
        if (baseNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contestNavigator");
            throw null;
        }
        String participantId = contestGroupModel.participantId;
        String contestId = contestRankingParticipantFragment.contestId;
        if (contestId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contestId");
            throw null;
        }
        String groupId = contestGroupModel.groupId;
        int contestTypeId = contestRankingParticipantFragment.contestTypeId;
        boolean isSelf = contestGroupModel.isSelf;
        // These checks run after the navigator and contest id checks, so an unset fragment field
        // is reported first.
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // Bundle order is contestId, groupId, participantId, contestTypeId, isSelf.
        baseNavigator.navigateIfCurrent(R.id.contest_detail_fragment, ContestDetailFragmentDirections.actionToParticipant(new ContestParticipantBundle(contestId, groupId, participantId, contestTypeId, isSelf)));
    }
}

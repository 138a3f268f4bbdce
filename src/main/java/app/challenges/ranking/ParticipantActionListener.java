/*
 * Handles the two actions a ranking row reports through ParticipantAdapter.ParticipantListener,
 * working on the fragment it was built with. A row click reads the fragment's navigator and
 * challenge id, both of which must already be set. It then navigates to the challenge participant
 * destination with a ChallengeParticipantBundle made of the challenge id, the participant id and
 * the row's self flag. A photo click opens a PhotoDetailDialogFragment for the image URL and the
 * tapped view.
 */
package app.challenges.ranking;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.navigation.BaseNavigator;
import app.navigation.ChallengeNavigator;

import kotlin.jvm.internal.Reflection;

import com.veldario.veldario.challenges.ui.container.ChallengeContainerFragmentDirections;
import com.veldario.veldario.challenges.ui.ranking.ChallengeParticipantRankingFragment;
import com.veldario.veldario.core.widgets.widget.PhotoDetailDialogFragment;
import com.veldario.navigation.challenges.model.ChallengeParticipantBundle;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantActionListener implements ParticipantAdapter.ParticipantListener {
    public final ChallengeParticipantRankingFragment fragment;

    public ParticipantActionListener(final ChallengeParticipantRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParticipantClick(final ChallengeParticipantUiModel model) {
        final ChallengeParticipantRankingFragment fragment = this.fragment;
        final ChallengeNavigator challengeNavigator = fragment.challengeNavigator;
        // An unset navigator raises UninitializedPropertyAccessException; the helper always
        // throws, so throw null is never reached.
        if (challengeNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("challengeNavigator");
            throw null;
        }
        final String participantId = model.participantId;
        final boolean self = model.self;
        final String challengeId = fragment.challengeId;
        // The challenge id is checked the same way, so a click before the fragment sets it fails
        // instead of navigating.
        if (challengeId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("challengeId");
            throw null;
        }
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        BaseNavigator.navigate(
                challengeNavigator,
                ChallengeContainerFragmentDirections.INSTANCE.actionChallengeStateContainerToChallengeParticipant(
                        new ChallengeParticipantBundle(challengeId, participantId, self)),
                null, 2, null);
    }

    @Override
    public void onShowPhotoDetail(final String url, final View view) {
        final DialogFragment instance = PhotoDetailDialogFragment.Companion.newInstance(url, view);
        // If newInstance returns null, the tap does nothing. Otherwise the dialog is shown on the
        // parent fragment manager, tagged with its simple class name.
        if (instance != null) {
            instance.show(this.fragment.getParentFragmentManager(), Reflection.getOrCreateKotlinClass(PhotoDetailDialogFragment.class).getSimpleName());
        }
    }
}

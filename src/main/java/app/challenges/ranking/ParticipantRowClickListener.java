package app.challenges.ranking;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a challenge ranking row: hands the row's participant to the adapter's listener (moved
 * out of the R8-merged ParticipantClickListener, its case 2).
 */
public final class ParticipantRowClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object argument;

    public ParticipantRowClickListener(Object adapter, Object participant) {
        this.owner = adapter;
        this.argument = participant;
    }

    @Override
    public final void onClick(View view) {
        ParticipantAdapter participantAdapter = (ParticipantAdapter)this.owner;
        ChallengeParticipantUiModel challengeParticipantUiModel = (ChallengeParticipantUiModel)this.argument;
        Intrinsics.checkNotNullParameter(participantAdapter, "this$0");
        ParticipantAdapter.ParticipantListener participantListener = participantAdapter.listener;
        Intrinsics.checkNotNullExpressionValue(challengeParticipantUiModel, "item");
        participantListener.onParticipantClick(challengeParticipantUiModel);
    }
}

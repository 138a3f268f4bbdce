package contest.ranking.participants;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import participants.ContestGroupModel;

/**
 * A tap on a ranking row: hands the row's participant to the adapter's listener (moved out of the
 * R8-merged ParticipantClickListener, its case 1, whose adapter is this ranking's ParticipantAdapter).
 */
public final class ParticipantRowClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object argument;

    public ParticipantRowClickListener(Object adapter, Object item) {
        this.owner = adapter;
        this.argument = item;
    }

    @Override
    public final void onClick(View view) {
        ParticipantAdapter groupAdapter = (ParticipantAdapter)this.owner;
        ContestGroupModel contestGroupModel = (ContestGroupModel)this.argument;
        Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
        ParticipantAdapter.ParticipantListener groupListener = groupAdapter.listener;
        Intrinsics.checkNotNullExpressionValue(contestGroupModel, "item");
        groupListener.onParticipantClick(contestGroupModel);
    }
}

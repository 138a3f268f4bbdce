package com.veldario.contest.ui.detail.group;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import participants.ContestGroupModel;

/**
 * A tap on a participant row of the contest group: hands the row's model to the adapter's item
 * listener (moved out of the R8-merged ContestGroupClickListener, its case 0).
 */
public final class GroupParticipantClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public GroupParticipantClickListener(Object adapter, Object participant) {
        this.f$0 = adapter;
        this.f$1 = participant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                // Id 0: f$0 is the participant adapter and f$1 the row model, which is forwarded
                // to the adapter's item listener.
                ContestGroupAdapter this$0 = (ContestGroupAdapter) this.f$0;
                ContestGroupModel item = (ContestGroupModel) this.f$1;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                this$0.itemListener.onParticipantClick(item);
    }
}

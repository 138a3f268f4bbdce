/*
 * Handles the contest group list's item callbacks for a ContestGroupFragment. A participant tap
 * navigates to the participant screen with a bundle built from the fragment's contest id, group id
 * and participant count plus the tapped row's participant id and self flag. A profile tap opens a
 * photo detail dialog in the fragment's child fragment manager.
 */
package com.veldario.contest.ui.detail.group;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.navigation.BaseNavigator;

import kotlin.jvm.internal.Reflection;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.PhotoDetailDialogFragment;
import com.veldario.navigation.contest.ContestParticipantBundle;

import participants.ContestGroupModel;

import kotlin.jvm.internal.Intrinsics;

public final class ContestGroupNavigator implements ContestGroupAdapter.ContestGroupItemListener {
    public final ContestGroupFragment fragment;

    public ContestGroupNavigator(ContestGroupFragment contestGroupFragment) {
        this.fragment = contestGroupFragment;
    }

    @Override
    public void onParticipantClick(ContestGroupModel contestGroupModel) {
        BaseNavigator navigator = this.fragment.getNavigator();
        String participantId = contestGroupModel.participantId;
        ContestGroupFragment contestGroupFragment = this.fragment;
        String str = contestGroupFragment.groupId;
        // groupId is checked first and contestId second. If either is not yet set on the fragment,
        // the call throws UninitializedPropertyAccessException naming that field, and no
        // navigation takes place.
        if (str != null) {
            boolean z = contestGroupModel.isSelf;
            String str2 = contestGroupFragment.contestId;
            if (str2 != null) {
                int i = contestGroupFragment.participantCount;
                Intrinsics.checkNotNullParameter(participantId, "participantId");
                // The bundle takes its arguments in the order contestId, groupId, participantId,
                // participant count, isSelf, and the call passes the contest group detail
                // destination id along with the action.
                navigator.navigateIfCurrent(R.id.contest_group_detail_fragment, new ContestGroupFragmentDirections.ActionContestGroupToParticipant(new ContestParticipantBundle(str2, str, participantId, i, z)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contestId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupId");
        throw null;
    }

    @Override
    public void onProfileClick(String imageUrl, View view) {
        DialogFragment newInstance = PhotoDetailDialogFragment.Companion.newInstance(imageUrl, view);
        // newInstance may return null, in which case no dialog is shown. The dialog's tag is
        // PhotoDetailDialogFragment's simple class name.
        if (newInstance != null) {
            newInstance.show(this.fragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(PhotoDetailDialogFragment.class).getSimpleName());
        }
    }
}

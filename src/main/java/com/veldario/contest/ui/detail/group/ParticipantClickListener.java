/*
 * Handles taps on a participant row by passing the participant's image URL and the row's profile
 * image view to the adapter's item listener. With ContestGroupNavigator as that listener, the tap
 * opens a photo detail dialog. Rows without an image URL ignore the tap.
 */
package com.veldario.contest.ui.detail.group;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.contest.databinding.ItemContestParticipantBinding;

import participants.ContestGroupModel;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantClickListener implements View.OnClickListener {
    public final ContestGroupAdapter adapter;
    public final ViewDataBinding binding;
    public final ContestGroupModel item;

    public ParticipantClickListener(ContestGroupModel contestGroupModel, ContestGroupAdapter contestGroupAdapter, ViewDataBinding viewDataBinding) {
        this.item = contestGroupModel;
        this.adapter = contestGroupAdapter;
        this.binding = viewDataBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContestGroupModel item2 = this.item;
        ContestGroupAdapter this$0 = this.adapter;
        ViewDataBinding binding2 = this.binding;
        Intrinsics.checkNotNullParameter(item2, "$item");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(binding2, "$binding");
        String str = item2.imageUrl;
        boolean z = false;
        // Null and empty URLs both count as missing, while a URL made only of spaces still counts
        // as present.
        if (str == null || str.length() == 0) {
            z = true;
        }
        if (!z) {
            ContestGroupAdapter.ContestGroupItemListener contestGroupItemListener = this$0.itemListener;
            String str2 = item2.imageUrl;
            // The binding is cast to ItemContestParticipantBinding, so this listener works only
            // for participant row bindings; any other binding type throws ClassCastException when
            // tapped.
            AppCompatImageView appCompatImageView = ((ItemContestParticipantBinding) binding2).itemContestParticipantImageProfile;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemContestParticipantImageProfile");
            // The profile image view goes along with the URL so the listener has the tapped
            // image's view, and the navigator passes it on when creating the photo dialog.
            contestGroupItemListener.onProfileClick(str2, appCompatImageView);
        }
    }
}

/*
 * Removes the user's avatar from the registration. It rewrites the view model's draft with an
 * empty-path File, clears imageUrl and imageFile in the view state, runs the delete-image use case
 * and shows the placeholder drawable.
 */
package com.veldario.veldario.challenges.ui.registration;

import java.io.File;

import kotlin.jvm.internal.Lambda;
import challenge.JoinChallengeData;
import app.solvirio.ViewModelStateExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ids.DrawableResources;
import kotlin.jvm.functions.Function0;

public final class ResetAvatarAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChallengeRegistrationFragment2 fragment;

    @Override
    public Unit invoke() {
        ChallengeRegistrationViewModel viewModel = this.fragment.viewModel;
        // If viewModel is still null, the action throws an uninitialized property exception before
        // any part of the reset happens.
        if (viewModel != null) {
            // The draft gets a File with an empty path, not null.
            viewModel.draft = JoinChallengeData.copy$default(viewModel.draft, null, 0, null, null, new File(""), 15);
            // Mask 4047 clears imageUrl and imageFile and keeps every other field.
            ViewModelStateExtensionsKt.setValue(viewModel, ChallengeRegistrationState.copy$default(ViewModelStateExtensionsKt.getValue(viewModel), null, null, false, null, null, null, null, false, null, null, null, null, 4047));
            // The delete use case runs only after both the draft and the view state have been
            // updated.
            viewModel.invokeWithViewState(viewModel.getDeleteImageUseCase(), null);
            // The placeholder is set directly on the binding, independently of the state change
            // above.
            this.fragment.getBinding().profileImage.setImageResource(DrawableResources.ic_user_l_light);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public ResetAvatarAction(ChallengeRegistrationFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}

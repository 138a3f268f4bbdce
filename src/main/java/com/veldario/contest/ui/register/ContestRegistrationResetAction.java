/*
 * Removes the registration profile photo in four steps, in this order: it replaces the view
 * model's selected image, pushes a modified copy of the view state, starts the delete-image use
 * case for the view model's contest id and email, and resets the avatar view to the default user
 * icon. All of these steps work directly on the view model's fields and the fragment's binding.
 */
package com.veldario.contest.ui.register;

import kotlin.jvm.internal.Lambda;

import app.contest2.DeleteImageUseCase;

import java.io.File;

import app.solvirio.ViewModelStateExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import contest.UpdatePhotoData;

import app.contest.state.ContestRegistrationState;

import com.veldario.veldario.androidui.R;

import kotlin.jvm.functions.Function0;

public final class ContestRegistrationResetAction
extends Lambda
implements Function0 {
    public final ContestRegistrationFragment fragment;

    public ContestRegistrationResetAction(ContestRegistrationFragment contestRegistrationFragment) {
        super(0);
        this.fragment = contestRegistrationFragment;
    }

    @Override
    public Object invoke() {
        // Throws UninitializedPropertyAccessException if the fragment has not yet set its view
        // model, before any step runs.
        ContestRegistrationViewModel contestRegistrationViewModel = this.fragment.viewModel;
        if (contestRegistrationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"viewModel");
            throw null;
        }
        // The selection is replaced by a fresh UpdatePhotoData object rather than set to null, so
        // later readers of selectedImage always find an object.
        contestRegistrationViewModel.selectedImage = new UpdatePhotoData(new File(""));
        // copy$default starts from the current state, so every field not overridden by this call
        // keeps its current value.
        ViewModelStateExtensionsKt.setValue(contestRegistrationViewModel, ContestRegistrationState.copy$default(ViewModelStateExtensionsKt.getValue(contestRegistrationViewModel), null, null, null, null, false, null, null, false, true, false, null, null, null, false, null, null, 62207));
        // The delete request is built from the contest id and email the view model holds at this
        // moment.
        contestRegistrationViewModel.invokeWithViewState(contestRegistrationViewModel.deleteImageUseCase, new DeleteImageUseCase.Params(contestRegistrationViewModel.contestId, contestRegistrationViewModel.email));
        this.fragment.getBinding().icon.setImageResource(R.drawable.ic_user_l_light);
        return Unit.INSTANCE;
    }
}

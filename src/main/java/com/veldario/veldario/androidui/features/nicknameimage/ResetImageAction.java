/*
 * Action that removes the profile image. It replaces the view model's registration data with a
 * copy that keeps the current nickname and uses a File built from an empty path. It then launches
 * the delete image use case with a null argument and shows the default user drawable in the
 * profile image view.
 */
package com.veldario.veldario.androidui.features.nicknameimage;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import profile.ProfileEditState;

public final class ResetImageAction extends Lambda implements Function0 {
    public final NicknameAndImageSettingsFragment fragment;

    public ResetImageAction(NicknameAndImageSettingsFragment nicknameAndImageSettingsFragment) {
        super(0);
        this.fragment = nicknameAndImageSettingsFragment;
    }

    @Override
    public Object invoke() {
        NicknameAndImageSettingsViewModel viewModel = this.fragment.getViewModel();
        viewModel.setRegistrationData(viewModel.getRegistrationData().copy(viewModel.getRegistrationData().getNickname(), new File("")));
        viewModel.launchMain(viewModel.getDeleteImageUseCase(), null);
        this.fragment.getBinding().profileImage.setImageResource(com.veldario.veldario.androidui.R.drawable.ic_user_l_light);
        return Unit.INSTANCE;
    }
}

/*
 * Runs when the camera option is chosen on the contest registration screen. If the camera or
 * storage permission is missing, the shared permission handler requests both for the fragment;
 * otherwise the fragment starts the profile photo capture. A permission request ends the call, and
 * capture does not start in the same invocation.
 */
package com.veldario.contest.ui.register;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ContestRegistrationCameraAction
extends Lambda
implements Function0 {
    public final ContestRegistrationFragment fragment;

    public ContestRegistrationCameraAction(ContestRegistrationFragment contestRegistrationFragment) {
        super(0);
        this.fragment = contestRegistrationFragment;
    }

    @Override
    public Object invoke() {
        Unit unit;
        ContestRegistrationFragment contestRegistrationFragment = this.fragment;
        KProperty[] KPropertyArray = ContestRegistrationFragment.delegatedProperties;
        RegistrationPermissionHandler permissionHandler = RegistrationPermissionHandler.instance;
        // requireContext throws if the fragment is not attached, so this action may only run while
        // it is attached.
        Context context = contestRegistrationFragment.requireContext();
        // Lacking either one of the two permissions is enough to take the request branch.
        if (permissionHandler.lacksCameraOrStoragePermission(context)) {
            permissionHandler.requestCameraAndStoragePermissions(contestRegistrationFragment);
            unit = Unit.INSTANCE;
        } else {
            contestRegistrationFragment.launchProfilePhotoCapture();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}

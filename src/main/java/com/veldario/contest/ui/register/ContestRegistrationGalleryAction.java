/*
 * Opens the system content picker for images from the registration screen, but checks the storage
 * permission first. Without that permission, the handler requests it for the fragment and nothing
 * is opened in this call.
 */
package com.veldario.contest.ui.register;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ContestRegistrationGalleryAction
extends Lambda
implements Function0 {
    public final ContestRegistrationFragment fragment;

    public ContestRegistrationGalleryAction(ContestRegistrationFragment contestRegistrationFragment) {
        super(0);
        this.fragment = contestRegistrationFragment;
    }

    @Override
    public Object invoke() {
        Unit unit;
        ContestRegistrationFragment contestRegistrationFragment = this.fragment;
        KProperty[] KPropertyArray = ContestRegistrationFragment.delegatedProperties;
        RegistrationPermissionHandler permissionHandler = RegistrationPermissionHandler.instance;
        // requireContext throws when the fragment is detached, so this must run while it is
        // attached.
        Context context = contestRegistrationFragment.requireContext();
        if (permissionHandler.lacksStoragePermission(context)) {
            permissionHandler.requestStoragePermissions(contestRegistrationFragment);
            unit = Unit.INSTANCE;
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            contestRegistrationFragment.startActivityForResult(intent, 400);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}

/*
 * Click action that opens the system content picker for an image, after first checking that
 * storage permission is held. If the check finds the permission missing, it only requests
 * permission and returns, so no picker opens on that call. Otherwise it starts a GET_CONTENT
 * intent filtered to image types, and the result comes back to the fragment under request code
 * 400.
 */
package com.veldario.veldario.androidui.features.nicknameimage;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class PickImageAction extends Lambda implements Function0 {
    public final NicknameAndImageSettingsFragment fragment;

    public PickImageAction(NicknameAndImageSettingsFragment nicknameAndImageSettingsFragment) {
        super(0);
        this.fragment = nicknameAndImageSettingsFragment;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = NicknameAndImageSettingsFragment.delegatedProperties;
        Objects.requireNonNull(fragment);
        RegistrationPermissionHandler registrationPermissionHandler = RegistrationPermissionHandler.instance;
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context, before any permission call.
        if (registrationPermissionHandler.lacksStoragePermission(fragment.requireContext())) {
            registrationPermissionHandler.requestStoragePermissions(fragment);
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            // 400 is the request code of the picked image result
            fragment.startActivityForResult(intent, 400);
        }
        return Unit.INSTANCE;
    }
}

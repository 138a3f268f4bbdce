/*
 * Click action that checks camera or storage permission through the shared
 * RegistrationPermissionHandler. It either requests both permissions or, when they are held, calls
 * startImageCropping on the fragment. Only one of the two happens per call, so after a permission
 * request the cropping step is not reached on that invocation.
 */
package com.veldario.veldario.androidui.features.nicknameimage;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class RequestImagePermissionAction extends Lambda implements Function0 {
    public final NicknameAndImageSettingsFragment fragment;

    public RequestImagePermissionAction(NicknameAndImageSettingsFragment nicknameAndImageSettingsFragment) {
        super(0);
        this.fragment = nicknameAndImageSettingsFragment;
    }

    @Override
    public Object invoke() {
        NicknameAndImageSettingsFragment nicknameAndImageSettingsFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = NicknameAndImageSettingsFragment.delegatedProperties;
        Objects.requireNonNull(nicknameAndImageSettingsFragment);
        RegistrationPermissionHandler registrationPermissionHandler = RegistrationPermissionHandler.instance;
        // requireContext throws IllegalStateException when the fragment is detached, before any
        // permission work takes place.
        if (registrationPermissionHandler.lacksCameraOrStoragePermission(nicknameAndImageSettingsFragment.requireContext())) {
            registrationPermissionHandler.requestCameraAndStoragePermissions(nicknameAndImageSettingsFragment);
        } else {
            nicknameAndImageSettingsFragment.startImageCropping();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Starts the camera path for a registration avatar. If the fragment's context lacks camera or
 * storage permission, it requests both together; otherwise it calls the fragment's openCamera.
 */
package com.veldario.veldario.challenges.ui.registration;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestImagePermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChallengeRegistrationFragment2 fragment;

    @Override
    public Unit invoke() {
        ChallengeRegistrationFragment2 fragment = this.fragment;
        KProperty<Object>[] properties = ChallengeRegistrationFragment2.delegatedProperties;
        Objects.requireNonNull(fragment);
        RegistrationPermissionHandler instance = RegistrationPermissionHandler.instance;
        // Missing either permission is enough to request both, and the camera is not opened on
        // that call.
        if (instance.lacksCameraOrStoragePermission(fragment.requireContext())) {
            instance.requestCameraAndStoragePermissions(fragment);
        } else {
            fragment.openCamera();
        }
        return Unit.INSTANCE;
    }

    public RequestImagePermissionAction(ChallengeRegistrationFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}

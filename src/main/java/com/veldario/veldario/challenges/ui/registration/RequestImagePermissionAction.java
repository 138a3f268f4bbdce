package com.veldario.veldario.challenges.ui.registration;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import java.util.Objects;

import au.j_2;
import gu.l_2;
import nt.r_2;
import zt.a_2;

/**
 * Opens the camera for the avatar, or asks for permissions first.
 */
public final class RequestImagePermissionAction extends j_2 implements a_2 {
    public final ChallengeRegistrationFragment2 fragment;

    @Override
    public Object h() {
        ChallengeRegistrationFragment2 fragment = this.fragment;
        l_2<Object>[] properties = ChallengeRegistrationFragment2.delegatedProperties;
        Objects.requireNonNull(fragment);
        RegistrationPermissionHandler instance = RegistrationPermissionHandler.instance;
        // The camera opens only when the check passes. Otherwise a request is made and this call
        // ends without opening the camera.
        if (instance.lacksCameraOrStoragePermission(fragment.d1())) {
            instance.requestCameraAndStoragePermissions(fragment);
        } else {
            fragment.openCamera();
        }
        return r_2.a;
    }

    public RequestImagePermissionAction(ChallengeRegistrationFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}

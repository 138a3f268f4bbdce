package com.veldario.veldario.challenges.ui.registration;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import java.util.Objects;

import au.j_2;
import gu.l_2;
import nt.r_2;
import zt.a_2;

/**
 * Starts an image picker for the avatar, or asks for storage permission first.
 */
public final class PickImageAction extends j_2 implements a_2 {
    public final ChallengeRegistrationFragment2 fragment;

    @Override
    public Object h() {
        Fragment fragment = this.fragment;
        l_2<Object>[] properties = ChallengeRegistrationFragment2.delegatedProperties;
        Objects.requireNonNull(fragment);
        RegistrationPermissionHandler instance = RegistrationPermissionHandler.instance;
        // Without permission, only the request is made and the picker is not started in this call.
        if (instance.lacksStoragePermission(fragment.d1())) {
            instance.requestStoragePermissions(fragment);
        } else {
            // The result comes back to the fragment's onActivityResult with request code 400.
            // Whatever handles it must check that same code.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 400);
        }
        return r_2.a;
    }

    public PickImageAction(ChallengeRegistrationFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}

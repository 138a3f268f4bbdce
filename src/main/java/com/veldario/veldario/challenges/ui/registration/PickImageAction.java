/*
 * Opens the system content picker for images from the registration fragment. If the fragment's
 * context lacks storage permission, it requests that permission instead, and nothing is picked on
 * that call.
 */
package com.veldario.veldario.challenges.ui.registration;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.veldario.core.ui.permission.RegistrationPermissionHandler;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickImageAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChallengeRegistrationFragment2 fragment;

    @Override
    public Unit invoke() {
        Fragment fragment = this.fragment;
        KProperty<Object>[] properties = ChallengeRegistrationFragment2.delegatedProperties;
        Objects.requireNonNull(fragment);
        RegistrationPermissionHandler instance = RegistrationPermissionHandler.instance;
        // When permission is missing, this call ends after the request without opening the picker.
        if (instance.lacksStoragePermission(fragment.requireContext())) {
            instance.requestStoragePermissions(fragment);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // The picked image comes back through the fragment's onActivityResult under request
            // code 400, which the receiving code has to match.
            fragment.startActivityForResult(intent, 400);
        }
        return Unit.INSTANCE;
    }

    public PickImageAction(ChallengeRegistrationFragment2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}

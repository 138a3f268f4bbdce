/*
 * No-argument callback bound to a re-verification fragment. Invoking it calls the fragment's
 * requestVerification and returns Unit, so it fits anywhere a Kotlin Function0 is expected.
 */
package com.veldario.login.ui.verification.verification;

public final class ReVerificationBack extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final VeldarioReVerificationFragment fragment;

    public ReVerificationBack(VeldarioReVerificationFragment veldarioReVerificationFragment) {
        super(0);
        this.fragment = veldarioReVerificationFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.requestVerification();
        return kotlin.Unit.INSTANCE;
    }
}

package com.veldario.login.ui.verification.verification;

/**
 * Only schedules the not-received dialog on the fragment. Nothing is started or sent from here.
 */
public final class VerificationStartAction extends au.j_2 implements zt.a_2 {
    public final VeldarioVerificationFragment fragment;

    public VerificationStartAction(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(0);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object h() {
        VeldarioVerificationFragment fragment = this.fragment;
        gu.l_2<Object>[] delegatedProperties = VeldarioVerificationFragment.delegatedProperties;
        fragment.scheduleNotReceivedDialog();
        return nt.r_2.a;
    }
}

package com.veldario.contest.ui.register;

import au.Lambda;

import nt.Unit;

import p4.Intrinsics;

import x3.MaterialDialog;

import zt.Function3;

/**
 * Dialog selection callback. It receives the dialog, the chosen index and its text; only the index
 * is used.
 */
public final class ContestRegistrationSelectionCallback
extends Lambda
implements Function3 {
    public final ContestRegistrationFragment fragment;

    public ContestRegistrationSelectionCallback(ContestRegistrationFragment contestRegistrationFragment) {
        this.fragment = contestRegistrationFragment;
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        MaterialDialog materialDialog = (MaterialDialog)object;
        // The index is passed unchanged to selectTracker.
        int n = ((Number)object2).intValue();
        CharSequence charSequence = (CharSequence)object3;
        Intrinsics.h((Object)materialDialog, (String)"<anonymous parameter 0>");
        Intrinsics.h((Object)charSequence, (String)"<anonymous parameter 2>");
        // A missing view model throws, and no selection is stored.
        ContestRegistrationViewModel contestRegistrationViewModel = this.fragment.viewModel;
        if (contestRegistrationViewModel == null) {
            Intrinsics.o((String)"viewModel");
            throw null;
        }
        contestRegistrationViewModel.selectTracker(n);
        return Unit.INSTANCE;
    }
}

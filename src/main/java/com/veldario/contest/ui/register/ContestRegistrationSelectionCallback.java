/*
 * Handles a pick in the group choice dialog. Of the dialog, index and text it receives, only the
 * index is used, and it is passed to the registration view model's selectTracker. The dialog and
 * the text are still null-checked, so a null in either one throws before the selection is applied.
 */
package com.veldario.contest.ui.register;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function3;

public final class ContestRegistrationSelectionCallback
extends Lambda
implements Function3 {
    public final ContestRegistrationFragment fragment;

    public ContestRegistrationSelectionCallback(ContestRegistrationFragment contestRegistrationFragment) {
        super(3);
        this.fragment = contestRegistrationFragment;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        MaterialDialog materialDialog = (MaterialDialog)object;
        // The index arrives boxed as a Number and is narrowed to int; it is the position in the
        // list the dialog showed.
        int n = ((Number)object2).intValue();
        CharSequence charSequence = (CharSequence)object3;
        Intrinsics.checkNotNullParameter((Object)materialDialog, (String)"<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Object)charSequence, (String)"<anonymous parameter 2>");
        // A view model that the fragment has not set yet makes this throw instead of selecting
        // anything.
        ContestRegistrationViewModel contestRegistrationViewModel = this.fragment.viewModel;
        if (contestRegistrationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"viewModel");
            throw null;
        }
        contestRegistrationViewModel.selectTracker(n);
        return Unit.INSTANCE;
    }
}

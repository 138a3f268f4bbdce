package com.veldario.veldario.dalnero.ui.account;

import app.dialog.ShowDialogKt;
import com.veldario.core.ui.LoginStateHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the smartphone-data-deleted dialog over the fragment. It starts no deletion itself.
 */
public final class DeleteSmartphoneConfirmLambda extends Lambda implements Function0 {
    public final AccountFragment fragment;

    public DeleteSmartphoneConfirmLambda(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AccountFragment accountFragment = this.fragment;
        // The host is told that a login is needed once the user confirms, not when the dialog opens.
        ((LoginStateHandler) accountFragment.requireActivity()).onLoginRequired();
        ShowDialogKt.showDialog(accountFragment, new DeleteSmartphoneDialogLambda(accountFragment));
        return Unit.INSTANCE;
    }
}

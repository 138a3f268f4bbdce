package com.veldario.veldario.dalnero.ui.account;

import app.dialog.ShowDialogKt;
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
        ShowDialogKt.showDialog(accountFragment, new DeleteSmartphoneDialogLambda(accountFragment));
        return Unit.INSTANCE;
    }
}

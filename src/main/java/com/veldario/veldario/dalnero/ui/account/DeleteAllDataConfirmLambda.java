/*
 * Zero-argument action that AccountButtonClickListener stores as the delete-from-smartphone button
 * handler. Invoking it deletes nothing itself; it opens a double-button vertical dialog whose
 * content DeleteDataDialogConfigurator fills in for the same fragment.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.view.ColoredDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllDataConfirmLambda extends Lambda implements Function0 {
    public final AccountFragment fragment;

    public DeleteAllDataConfirmLambda(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AccountFragment accountFragment = this.fragment;
        ColoredDialogs.showDoubleButtonVerticalDialog(accountFragment, new DeleteDataDialogConfigurator(accountFragment));
        return Unit.INSTANCE;
    }
}

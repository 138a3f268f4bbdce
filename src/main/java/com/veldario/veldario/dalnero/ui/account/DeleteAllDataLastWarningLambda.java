/*
 * Zero-argument action that AccountButtonClickListener uses as the delete-all button handler. It
 * opens a double-button vertical dialog configured by DeleteAllDataLastWarningDialogLambda, so
 * deletion needs a second confirmation from that dialog's accept button.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.view.ColoredDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllDataLastWarningLambda extends Lambda implements Function0 {
    public final AccountFragment fragment;

    public DeleteAllDataLastWarningLambda(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AccountFragment accountFragment = this.fragment;
        ColoredDialogs.showDoubleButtonVerticalDialog(accountFragment, new DeleteAllDataLastWarningDialogLambda(accountFragment));
        return Unit.INSTANCE;
    }
}

/*
 * Configures an ErrorDialog passed in as its single argument. It sets the all-data-deleted header
 * with the checkup variant of the description, puts the finish label on the close button, and adds
 * a close action that logs out through DeleteAllDataViewModelLambda. The argument must be an
 * ErrorDialog, or the cast throws ClassCastException.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.dialog.ErrorDialog;
import app.resources.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllDataCheckupLambda extends Lambda implements Function1 {
    public final AccountFragment fragment;

    public DeleteAllDataCheckupLambda(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        ErrorDialog errorDialog = (ErrorDialog) o;
        errorDialog.setHeaderAndBodyRes(StringRes.delete_all_data_all_data_deleted_header, StringRes.delete_all_data_all_data_deleted_checkup_description);
        ErrorDialog.setCloseButtonRes$default(errorDialog, StringRes.delete_all_data_all_data_deleted_finish_button, null, 2);
        errorDialog.closeAction = new DeleteAllDataViewModelLambda(this.fragment);
        return Unit.INSTANCE;
    }
}

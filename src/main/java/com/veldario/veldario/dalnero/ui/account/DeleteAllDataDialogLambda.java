/*
 * Configures the ErrorDialog it receives with the all-data-deleted header and description and the
 * finish label on the close button, and makes closing log out through
 * AccountViewModelLogOutLambda. It differs from DeleteAllDataCheckupLambda only in the description
 * string and the close-action class.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.dialog.ErrorDialog;
import app.resources.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllDataDialogLambda extends Lambda implements Function1 {
    public final AccountFragment fragment;

    public DeleteAllDataDialogLambda(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        ErrorDialog errorDialog = (ErrorDialog) o;
        errorDialog.setHeaderAndBodyRes(StringRes.delete_all_data_all_data_deleted_header, StringRes.delete_all_data_all_data_deleted_description);
        ErrorDialog.setCloseButtonRes$default(errorDialog, StringRes.delete_all_data_all_data_deleted_finish_button, null, 2);
        errorDialog.closeAction = new AccountViewModelLogOutLambda(this.fragment);
        return Unit.INSTANCE;
    }
}

/*
 * Configures the ErrorDialog shown after data was deleted from the smartphone. It sets the
 * matching header and description, puts the finish label on the close button, and adds a close
 * action, DeleteSmartphoneViewModelLambda, that logs the user out. The argument must be an
 * ErrorDialog, or the cast fails.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.dialog.ErrorDialog;
import app.resources.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteSmartphoneDialogLambda extends Lambda implements Function1 {
    public final AccountFragment fragment;

    public DeleteSmartphoneDialogLambda(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        ErrorDialog errorDialog = (ErrorDialog) o;
        errorDialog.setHeaderAndBodyRes(StringRes.deleted_from_smartphone_data_header, StringRes.deleted_data_from_smartphone_description);
        ErrorDialog.setCloseButtonRes$default(errorDialog, StringRes.delete_all_data_all_data_deleted_finish_button, null, 2);
        errorDialog.closeAction = new DeleteSmartphoneViewModelLambda(this.fragment);
        return Unit.INSTANCE;
    }
}

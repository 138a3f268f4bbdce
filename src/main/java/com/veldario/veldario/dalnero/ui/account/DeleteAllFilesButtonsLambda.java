/*
 * Configures the ConfirmDialog it receives with the delete-all-files header and description. It
 * also adds a delete button whose action, DeleteAllFilesConfirmLambda, starts the deletion. Only
 * the accept button is set here.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.dialog.ConfirmDialog;
import app.resources.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllFilesButtonsLambda extends Lambda implements Function1 {
    public final AccountFragment fragment;

    public DeleteAllFilesButtonsLambda(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        ConfirmDialog confirmDialog = (ConfirmDialog) o;
        confirmDialog.setHeaderAndBodyRes(StringRes.dialog_delete_all_files_header, StringRes.dialog_delete_all_files_description);
        confirmDialog.setAcceptButton(StringRes.dialog_delete_all_btn_delete, new DeleteAllFilesConfirmLambda(this.fragment));
        return Unit.INSTANCE;
    }
}

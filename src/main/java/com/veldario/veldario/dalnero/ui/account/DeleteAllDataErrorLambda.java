/*
 * Fills an ErrorDialog with the delete-all-data error header and description and puts the finish
 * label on its close button. It keeps no state, so the single shared INSTANCE serves every caller.
 * Unlike the success dialogs, it sets no close action.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.dialog.ErrorDialog;
import com.veldario.veldario.androidui.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllDataErrorLambda extends Lambda implements Function1 {
    public static final DeleteAllDataErrorLambda INSTANCE = new DeleteAllDataErrorLambda();

    public DeleteAllDataErrorLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        ErrorDialog errorDialog = (ErrorDialog) o;
        errorDialog.setHeaderAndBodyRes(R.string.delete_all_data_error_header, R.string.delete_all_data_error_description);
        ErrorDialog.setCloseButtonRes$default(errorDialog, R.string.delete_all_data_all_data_deleted_finish_button, null, 2);
        return Unit.INSTANCE;
    }
}

/*
 * Shared, stateless configurator that sets only the deleted-all-files header and description on
 * the ErrorDialog it receives. No close label or close action is set here, so closing does not
 * trigger a log-out or navigation from this class.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.dialog.ErrorDialog;
import com.veldario.veldario.androidui.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllFilesDialogLambda extends Lambda implements Function1 {
    public static final DeleteAllFilesDialogLambda INSTANCE = new DeleteAllFilesDialogLambda();

    public DeleteAllFilesDialogLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        ErrorDialog errorDialog = (ErrorDialog) o;
        errorDialog.setHeaderAndBodyRes(R.string.dialog_deleted_all_files_header, R.string.dialog_deleted_all_files_description);
        return Unit.INSTANCE;
    }
}

/*
 * Builds the final warning before all data is deleted. The ColoredDialog it receives gets the
 * last-warning header and body in red and light red, and a cancel button labelled with the
 * delete-all-data header string. It also gets an accept button that starts deletion through
 * DeleteAllDataViewModelLambda2, passed with a null label argument.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.dialog.ColoredDialog;
import app.resources.ColorRes;
import app.resources.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllDataLastWarningDialogLambda extends Lambda implements Function1 {
    public final AccountFragment fragment;

    public DeleteAllDataLastWarningDialogLambda(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        ColoredDialog coloredDialog = (ColoredDialog) o;
        coloredDialog.setHeaderBodyAndColors(StringRes.delete_all_data_last_warning_header, StringRes.delete_all_data_last_warning_description, ColorRes.red, ColorRes.light_red);
        coloredDialog.setCancelButton(StringRes.delete_all_data_dialog_header);
        ColoredDialog.setAcceptButton$default(coloredDialog, null, new DeleteAllDataViewModelLambda2(this.fragment), 1);
        return Unit.INSTANCE;
    }
}

/*
 * Function1 that takes an ErrorDialog as receiver and hands it the ErrorDialogTexts captured at
 * construction, so one fixed set of texts is applied when the dialog is set up.
 */
package app.personaldata;

import com.veldario.core.ui.ErrorDialogTexts;

import app.dialog.ErrorDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ErrorDialogShower extends Lambda implements Function1 {
    public final ErrorDialogTexts texts;

    public ErrorDialogShower(ErrorDialogTexts errorDialogTexts) {
        super(1);
        this.texts = errorDialogTexts;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        // The receiver must be non-null; a null dialog throws before any texts are set.
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        errorDialog.setErrorTexts(this.texts);
        return Unit.INSTANCE;
    }
}

package com.veldario.login.ui.logintypes;

import com.veldario.core.ui.ui.StringOrResource;

import app.dialog.ErrorDialog;

import app.error2.ErrorDialogMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog setup lambda that fills an error dialog with texts mapped from the stored exception.
 */
public final class ShowErrorDialog extends Lambda implements Function1 {
    public final LoginTypesFragment fragment;
    public final Exception exception;

    public ShowErrorDialog(LoginTypesFragment loginTypesFragment, Exception exc) {
        super(1);
        this.fragment = loginTypesFragment;
        this.exception = exc;
    }

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        LoginTypesFragment loginTypesFragment = this.fragment;
        ErrorDialogMapper errorDialogMapper = loginTypesFragment.errorDialogFactory;
        StringOrResource stringOrResource = null;
        if (errorDialogMapper != null) {
            Exception exc = this.exception;
            // A null exception, or one without a localized message, passes null as the message
            // text to the mapper.
            String localizedMessage = exc == null ? null : exc.getLocalizedMessage();
            if (localizedMessage != null) {
                stringOrResource = new StringOrResource(localizedMessage, 0, null, 6);
            }
            errorDialog.setErrorTexts(ErrorDialogMapper.errorTexts(errorDialogMapper, exc, null, stringOrResource, 2));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorDialogFactory");
        throw null;
    }
}

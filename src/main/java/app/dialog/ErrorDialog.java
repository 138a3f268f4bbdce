/*
 * Holds the header, body, close-button text and close action for an error dialog. Texts come from
 * string resources, plain strings, or an ErrorDialogTexts whose parts are resolved against the
 * dialog's context. close runs the action and then dismisses. setOnDismissAction wraps a callback
 * in NullableDismissListener, so a null callback is simply skipped.
 */
package app.dialog;


import com.veldario.veldario.androidui.R;
import android.app.Dialog;
import android.content.Context;

import app.databinding.DialogErrorBinding;

import com.veldario.core.ui.ErrorDialogTexts;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.core.ui.ui.StringOrResourceExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialog extends Dialog {

    public bindings.DialogInfoBinding binding;

    public String bodyText;

    public String headerText;

    public String closeButtonText;

    public Function0<Unit> closeAction;

    /**
     * The close button defaults to the label_ok string until a setter replaces it.
     */
    public ErrorDialog(Context context) {
        super(context);
        String string = context.getString(R.string.label_ok);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.label_ok)");
        this.closeButtonText = string;
    }

    /**
     * Value 2 in the mask drops the passed action. Example: mask 1 keeps the current text and
     * stores the passed action, while mask 3 keeps the text and clears the action.
     */
    public static void setCloseButton$default(ErrorDialog errorDialog, String closeButtonText, Function0<Unit> closeAction, int mask) {
        // Without the first mask bit the text is null and the check below fails.
        if ((mask & 1) != 0) {
            closeButtonText = errorDialog.closeButtonText;
        } else {
            closeButtonText = null;
        }
        if ((mask & 2) != 0) {
            closeAction = null;
        }
        Intrinsics.checkNotNullParameter(closeButtonText, "closeButtonText");
        errorDialog.closeButtonText = closeButtonText;
        errorDialog.closeAction = closeAction;
    }

    /**
     * The resolved string replaces closeButtonText and throws if getString yields null.
     */
    public static void setCloseButtonRes$default(ErrorDialog errorDialog, int closeButtonText, Function0 closeAction, int mask) {
        String string = errorDialog.getContext().getString(closeButtonText);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(closeButtonText)");
        errorDialog.closeButtonText = string;
        // The passed action is ignored; the close action is always cleared.
        errorDialog.closeAction = null;
    }

    /** Runs the close action, if one is set, and dismisses the dialog. */
    public final void close() {
        if (this.closeAction != null) {
            this.closeAction.invoke();
        }
        // Dialog.dismiss fires any dismiss listener, so with setOnDismissAction in use,
        // closeAction runs before the dismiss callback.
        dismiss();
    }

    public final void setOnDismissAction(Function0<Unit> onDismiss) {
        // A Dialog holds one dismiss listener, so this replaces any listener set earlier.
        setOnDismissListener(new NullableDismissListener(onDismiss));
    }

    public final void setHeaderAndBodyRes(int headerTextRes, int bodyTextRes) {
        String string = getContext().getString(headerTextRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(headerTextRes)");
        String string2 = getContext().getString(bodyTextRes);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(bodyTextRes)");
        setHeaderAndBody(string, string2);
    }

    /**
     * A missing header or body sets that field to null, replacing any earlier text. The header
     * path passes getContext() directly, while the body path checks it first.
     */
    public final void setErrorTexts(ErrorDialogTexts errorDialogTexts) {
        Intrinsics.checkNotNullParameter(errorDialogTexts, "errorDialogTexts");
        StringOrResource stringOrResource = errorDialogTexts.header;
        String str = null;
        this.headerText = stringOrResource != null ? StringOrResourceExtensionsKt.resolve(stringOrResource, getContext()) : null;
        StringOrResource stringOrResource2 = errorDialogTexts.body;
        if (stringOrResource2 != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            str = StringOrResourceExtensionsKt.resolve(stringOrResource2, context);
        }
        this.bodyText = str;
    }

    /**
     * The header may be null but the body may not. For example, setHeaderAndBody(null, "x") clears
     * the header and sets the body.
     */
    public final void setHeaderAndBody(String headerText, String bodyText) {
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        this.headerText = headerText;
        this.bodyText = bodyText;
    }
}

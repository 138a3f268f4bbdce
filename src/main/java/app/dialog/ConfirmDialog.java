/*
 * Stores the header, body, button texts and actions for a confirmation dialog with cancel and
 * accept buttons. The constructor preloads the cancel and logout strings. The resource-based
 * setter resolves strings through the dialog's context and hands them to setHeaderAndBody, which
 * rejects null. onCreate only sizes the window.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import app.databinding.DialogDeleteGoalBinding;

import com.veldario.core.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends Dialog {

    public boolean cancellable;

    public DialogDeleteGoalBinding binding;

    public String cancelBtnText;

    public String headerText;

    public String bodyText;

    public String acceptBtnText;

    public Function0<Unit> cancelAction;

    public Function0<Unit> acceptAction;

    public ConfirmDialog(Context context, boolean cancellable) {
        super(context);
        this.cancellable = cancellable;
        String string = context.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.cancel)");
        this.cancelBtnText = string;
        String string2 = context.getString(R.string.logout);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.logout)");
        this.acceptBtnText = string2;
    }

    /**
     * Text and action are replaced together. The action is stored unchecked, so null is accepted.
     */
    public final void setAcceptButton(int acceptBtnTextRes, Function0<Unit> acceptAction) {
        String string = getContext().getString(acceptBtnTextRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(acceptBtnTextRes)");
        this.acceptBtnText = string;
        this.acceptAction = acceptAction;
    }

    /**
     * Both strings are resolved before setHeaderAndBody writes anything, so a failed lookup
     * changes neither field.
     */
    public final void setHeaderAndBodyRes(int headerTextRes, int bodyTextRes) {
        String string = getContext().getString(headerTextRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(headerTextRes)");
        String string2 = getContext().getString(bodyTextRes);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(bodyTextRes)");
        setHeaderAndBody(string, string2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Full width and content height: -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
            window.setLayout(-1, -2);
        }
    }

    /**
     * Both checks run before either assignment, so a null argument throws and leaves the old
     * header and body in place.
     */
    public final void setHeaderAndBody(String headerText, String bodyText) {
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        this.headerText = headerText;
        this.bodyText = bodyText;
    }
}

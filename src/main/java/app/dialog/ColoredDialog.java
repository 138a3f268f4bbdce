/*
 * Holds the texts, two colors and an accept action for a dialog with accept and cancel buttons.
 * The constructor preloads the cancel and logout strings and two color resource ids. Instance
 * setters and two static helpers replace these fields before display. onCreate only sizes the
 * window.
 */
package app.dialog;


import com.veldario.veldario.androidui.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import app.databinding.DialogColoredBinding;

import com.google.android.play.core.assetpacks.b1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ColoredDialog extends Dialog {

    /** The class's marker that the close icon's listener (ColoredDialogDismissClickListener) reads first. */
    public static final int DEFAULT_STATE = 0;

    public DialogColoredBinding binding;

    public String headerText;

    public String bodyText;

    /**
     * The constructor stores the R.color.blue resource id here, while setHeaderBodyAndColors
     * stores the result of b1_2.h for the given resource instead.
     */
    public int acceptBtnColor;

    public Function0<Unit> acceptAction;

    /**
     * Both the constructor and setHeaderBodyAndColors store a color resource id here exactly as
     * given.
     */
    public int backgroundColor;

    public String cancelBtnText;

    public String acceptBtnText;

    public ColoredDialog(Context context, boolean cancellable) {
        super(context);
        String string = context.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.cancel)");
        this.cancelBtnText = string;
        String string2 = context.getString(R.string.logout);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.logout)");
        this.acceptBtnText = string2;
        this.acceptBtnColor = R.color.blue;
        this.backgroundColor = R.color.background_grey;
    }

    /**
     * Static helper driven by a bit mask. Value 1 selects the dialog's current acceptBtnText and
     * value 2 replaces the passed action with null. Example: mask 1 keeps the current text and
     * stores the passed action; mask 3 keeps the text and clears the action.
     */
    public static void setAcceptButton$default(ColoredDialog coloredDialog, String acceptBtnText, Function0 acceptAction, int mask) {
        // Without the first mask bit the text is null and the check below fails.
        if ((mask & 1) != 0) {
            acceptBtnText = coloredDialog.acceptBtnText;
        } else {
            acceptBtnText = null;
        }
        if ((mask & 2) != 0) {
            acceptAction = null;
        }
        Intrinsics.checkNotNullParameter(acceptBtnText, "acceptBtnText");
        coloredDialog.acceptBtnText = acceptBtnText;
        coloredDialog.acceptAction = acceptAction;
    }

    /**
     * The resource is resolved through the dialog's context, and the call throws if getString
     * yields null.
     */
    public static void setAcceptButtonRes$default(ColoredDialog coloredDialog, int acceptBtnTextRes, Function0 acceptAction, int mask) {
        String string = coloredDialog.getContext().getString(acceptBtnTextRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(acceptBtnTextRes)");
        coloredDialog.acceptBtnText = string;
        // The passed action is ignored; the accept action is always cleared.
        coloredDialog.acceptAction = null;
    }

    /**
     * Both strings are resolved and the accept color converted before any field is written. A
     * failing null check therefore leaves all four fields as they were.
     */
    public final void setHeaderBodyAndColors(int headerTextRes, int bodyTextRes, int acceptBtnColorRes, int backgroundColorRes) {
        String string = getContext().getString(headerTextRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(headerTextRes)");
        String string2 = getContext().getString(bodyTextRes);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(bodyTextRes)");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int color = b1_2.h(context, acceptBtnColorRes);
        this.headerText = string;
        this.bodyText = string2;
        this.acceptBtnColor = color;
        this.backgroundColor = backgroundColorRes;
    }

    /** Replaces the header with the given string resource. */
    public final void setHeader(int headerTextRes) {
        // Unlike the other string setters, the result is stored without a null check.
        this.headerText = getContext().getString(headerTextRes);
    }

    /** The cancel button's text, from a string resource. */
    public final void setCancelButton(int cancelBtnTextRes) {
        this.cancelBtnText = getContext().getString(cancelBtnTextRes);
    }

    /** What the accept button runs before the dialog closes. */
    public final void setConfirmAction(Function0 action) {
        this.acceptAction = action;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and
            // is only as tall as its content.
            window.setLayout(-1, -2);
        }
    }
}

/*
 * Holds the texts and two action slots for a dialog with a cancel button and two delete choices.
 * The constructor loads every default text from string resources. onCreate stretches the window to
 * full width with content height.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import app.databinding.ThreeButtonDialogBinding;

import com.veldario.core.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDataDialog extends Dialog {
    public ThreeButtonDialogBinding binding;

    public String headerText;

    public String bodyText;

    public String deleteSmartphoneText;

    public String deleteAllDataText;

    public String cancelBtnText;

    public Function0<Unit> deleteSmartphoneAction;

    public Function0<Unit> deleteAllDataAction;

    /**
     * Each string is checked non-null before being stored. The two dialog header strings double as
     * the default texts for the delete choices.
     */
    public DeleteDataDialog(Context context, boolean cancellable, int mask) {
        super(context);
        String string = context.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.cancel)");
        this.cancelBtnText = string;
        String string2 = context.getString(R.string.delete_smartphone_dialog_header);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026smartphone_dialog_header)");
        this.deleteSmartphoneText = string2;
        String string3 = context.getString(R.string.delete_all_data_dialog_header);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026e_all_data_dialog_header)");
        this.deleteAllDataText = string3;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
            window.setLayout(-1, -2);
        }
    }
}

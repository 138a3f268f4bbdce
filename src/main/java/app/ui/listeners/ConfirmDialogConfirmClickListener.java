/*
 * Closes a ConfirmDialog and then runs its onConfirm callback, if one is set.
 */
package app.ui.listeners;

import android.view.View;

import app.goals.detail2.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The confirm button of a ConfirmDialog (FragmentClickListener's case 5). */
public final class ConfirmDialogConfirmClickListener implements View.OnClickListener {
    /**
     * Holds the dialog passed to the constructor; onClick casts it back to ConfirmDialog.
     */
    public final Object f$0;

    public ConfirmDialogConfirmClickListener(ConfirmDialog dialog) {
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog confirmDialog2 = (ConfirmDialog) this.f$0;
        int i3 = ConfirmDialog.DEFAULT_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmDialog2, "this$0");
        // The dialog is dismissed before onConfirm runs, so the callback acts with the dialog
        // already closed; with no callback the click only closes it.
        confirmDialog2.dismiss();
        Function0<Unit> function0 = confirmDialog2.onConfirm;
        if (function0 != null) {
            function0.invoke();
            return;
        }
        return;
    }
}

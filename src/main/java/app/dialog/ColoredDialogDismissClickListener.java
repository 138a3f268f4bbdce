package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * The coloured dialog's close icon: closes the dialog (moved out of the R8-merged
 * app.ui.listeners.FragmentClickListener, its case 8).
 */
public final class ColoredDialogDismissClickListener implements android.view.View.OnClickListener {
    public final Object f$0;

    public ColoredDialogDismissClickListener(Object dialog) {
        this.f$0 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog this$05 = (ColoredDialog) this.f$0;
        int i6 = ColoredDialog.DEFAULT_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
        this$05.dismiss();
        return;
    }
}

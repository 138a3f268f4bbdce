package app.dialog;

import android.view.View;

/**
 * The tutorial's abort button: runs the dismiss action, then closes the dialog (moved out of the
 * R8-merged app.ui.listeners.FragmentClickListener, its case 9, whose ActionDialog is this dialog).
 */
public final class TutorialAbortClickListener implements android.view.View.OnClickListener {
    public final Object f$0;

    public TutorialAbortClickListener(Object dialog) {
        this.f$0 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TutorialDialog actionDialog = (TutorialDialog) this.f$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionDialog, "this$0");
        // dismissAction runs before the dialog closes.
        actionDialog.dismissAction.invoke();
        actionDialog.dismiss();
        return;
    }
}

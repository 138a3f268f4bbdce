/*
 * Adapts an optional Function0 to Android's OnDismissListener. On each dismiss it invokes the
 * function, or does nothing when it is null. ErrorDialog.setOnDismissAction installs it.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class NullableDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 onDismiss;

    public NullableDismissListener(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}

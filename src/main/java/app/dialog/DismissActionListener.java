/*
 * Adapts a Kotlin Function0 to Android's OnDismissListener and invokes it on each dismiss. A null
 * function is only rejected by the check at dismiss time, not at construction.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissActionListener implements DialogInterface.OnDismissListener {
    public final Function0 onDismiss;

    public DismissActionListener(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 onDismiss = this.onDismiss;
        Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
        onDismiss.invoke();
    }
}

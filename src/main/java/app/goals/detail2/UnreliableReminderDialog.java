package app.goals.detail2;

import android.app.Dialog;
import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * The constructor never sets confirmCallback, so it stays null until assigned.
 */
public final class UnreliableReminderDialog extends Dialog {
    public static final int DEFAULT_INT;
    public Function0<Unit> confirmCallback;

    static {
        DEFAULT_INT = 0;
    }

    public UnreliableReminderDialog(Context context) {
        super(context);
    }

    /** Runs the confirm callback, when one is set, and closes the dialog. */
    public final void confirm() {
        if (confirmCallback != null) {
            confirmCallback.invoke();
        }
        dismiss();
    }
}

/*
 * Configures an ErrorDialog, received as the lambda's receiver, to show the unreliable-reminder
 * header and description. It captures nothing, so one shared INSTANCE serves every call.
 */
package app.goals.detail2;

import app.dialog.ErrorDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.veldario.veldario.androidui.R;

public final class UnreliableReminderDialogInit extends Lambda implements Function1 {
    public static final UnreliableReminderDialogInit INSTANCE = new UnreliableReminderDialogInit();

    public UnreliableReminderDialogInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ErrorDialog showDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(showDialog, "$this$showDialog");
        // Both texts are given as string resource IDs rather than literal strings.
        showDialog.setHeaderAndBodyRes(R.string.label_reminder_unreliable_header, R.string.label_reminder_unreliable_description);
        return Unit.INSTANCE;
    }
}

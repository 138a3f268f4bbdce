/*
 * Stateless dialog-configuring lambda, shared through INSTANCE, that puts the unreliable-reminder
 * header and description string resources on the ErrorDialog it receives. The reminder switch
 * listener passes it to showDialog.
 */
package app.goals.add;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.dialog.ErrorDialog;

import com.veldario.veldario.androidui.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShowUnreliableReminderDialogFunction extends Lambda implements Function1 {
    public static final ShowUnreliableReminderDialogFunction INSTANCE = new ShowUnreliableReminderDialogFunction();

    public ShowUnreliableReminderDialogFunction() {
        // Arity 1: the receiver dialog is the only argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        errorDialog.setHeaderAndBodyRes(R.string.label_reminder_unreliable_header, R.string.label_reminder_unreliable_description);
        return Unit.INSTANCE;
    }
}

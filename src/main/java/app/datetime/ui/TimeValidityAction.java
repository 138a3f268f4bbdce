/*
 * Lambda, run with a TimePicker, that recomputes the dialog's positive button: enabled when
 * requireValidTime is false, otherwise only while b1_2.r accepts the picker.
 */
package app.datetime.ui;

import android.widget.TimePicker;

import kotlin.jvm.internal.Lambda;

import com.google.android.play.core.assetpacks.b1_2;

import kotlin.Unit;

import dialogs.AppDialog;
import dialogs.DialogButton;

import app.util4.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TimeValidityAction extends Lambda implements Function2 {
	
	public final AppDialog dialog;
	public final boolean requireValidTime;

	public TimeValidityAction(AppDialog dialog, boolean requireValidTime) {
		super(1);
		this.dialog = dialog;
		this.requireValidTime = requireValidTime;
	}

	@Override
	public Object invoke(Object obj) {
		// The cast comes before the null check, so a non-TimePicker argument fails with
		// ClassCastException, while null passes the cast and is rejected by checkNotNullParameter.
		TimePicker timePicker = (TimePicker) obj;
        Intrinsics.checkNotNullParameter(timePicker, "it");
        boolean isTimePickerValid = b1_2.r(timePicker);
        AppUtils.setActionButtonEnabled(dialog, DialogButton.POSITIVE, !requireValidTime || isTimePickerValid);
        return Unit.INSTANCE;
	}
}

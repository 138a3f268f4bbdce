/*
 * Keeps the dialog's positive button in step with the time picker. On every change it enables the
 * button when requireValidTime is false; otherwise it enables the button only while b1_2.r accepts
 * the picker, which the constructor captured along with the dialog and the flag.
 */
package app.datetime.ui;

import android.widget.TimePicker;

import com.google.android.play.core.assetpacks.b1_2;

import dialogs.AppDialog;
import dialogs.DialogButton;

import java.util.Calendar;

import app.util4.AppUtils;

public final class TimePickerChangeListener implements TimePicker.OnTimeChangedListener {

	public final TimePicker timePicker;
    public final AppDialog dialog;
    public final boolean requireValidTime;
	
	public TimePickerChangeListener(TimePicker timePicker, AppDialog dialog, boolean is24Hour, Calendar minMaxCalendar, boolean requireValidTime) {
		this.timePicker = timePicker;
        this.dialog = dialog;
		this.requireValidTime = requireValidTime;
	}

	@Override
	public final void onTimeChanged(TimePicker view, int hour, int minute) {
		boolean isTimePickerValid = b1_2.r(timePicker);
		AppUtils.setActionButtonEnabled(dialog, DialogButton.POSITIVE, !requireValidTime || isTimePickerValid);
	}
}

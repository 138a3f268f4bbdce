/*
 * Lambda, run with a dialog, that passes that dialog and the value b1_2.D computes from the
 * dialog's time picker to an optional callback, returning Unit either way.
 */
package app.datetime.ui;

import android.widget.TimePicker;

import kotlin.jvm.internal.Lambda;

import com.google.android.play.core.assetpacks.b1_2;

import kotlin.Unit;

import dialogs.AppDialog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function22;

import kotlin.jvm.internal.Intrinsics;

import pickers.FeedMapperKt;

public final class TimeSelectionCallback extends Lambda implements Function2 {

	public final AppDialog dialog;
	public final Function22 callback;
	
	public TimeSelectionCallback(AppDialog dialog, Function22 callback) {
		super(1);
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public Object invoke(Object obj) {
		AppDialog it = (AppDialog) obj;
		Intrinsics.checkNotNullParameter(it, "it");
		if (callback != null) {
			TimePicker timePicker = FeedMapperKt.getTimePicker(dialog);
            Intrinsics.checkNotNullExpressionValue(timePicker, "getTimePicker()");
            // The picker comes from the dialog captured at construction, not from it. The cast
            // requires the callback to return Unit or null, otherwise it throws
            // ClassCastException.
            Unit result = (Unit) callback.invoke(it, b1_2.D(timePicker));
		}
		return Unit.INSTANCE;
	}
}

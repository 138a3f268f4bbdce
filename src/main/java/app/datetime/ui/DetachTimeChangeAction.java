/*
 * Kotlin lambda, run with a dialog, that detaches a TimeChangeListener: it unregisters the
 * listener's receiver c from its stored context d, then nulls d and f.
 */
package app.datetime.ui;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.datetime.internal.TimeChangeListener;

import kotlin.Unit;

import dialogs.AppDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class DetachTimeChangeAction extends Lambda implements Function2 {
	
	public final TimeChangeListener listener;

	public DetachTimeChangeAction(TimeChangeListener listener) {
		super(1);
		this.listener = listener;
	}
	
	@Override
	public Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((AppDialog) obj, "it");
		TimeChangeListener timeChangeListener = listener;
		Context context = timeChangeListener.d;
		// After one run d is null, so running again skips unregisterReceiver instead of calling it
		// twice.
		if (context != null) context.unregisterReceiver(timeChangeListener.c);
		timeChangeListener.d = null;
		timeChangeListener.f = null;
		return Unit.INSTANCE;
	}
}

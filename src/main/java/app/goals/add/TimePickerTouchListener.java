/*
 * Opens the reminder time picker when the view it is attached to is touched: a modal dialog seeded
 * with the fragment's calendar, whose pick is handled by TimePickedCallback.
 */
package app.goals.add;

import android.view.MotionEvent;
import android.view.View;

import com.veldario.goals.ui.add.AddGoalFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.datetime.TimePickerExtKt;


import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerTouchListener implements View.OnTouchListener {
    public final AddGoalFragment fragment;

    public TimePickerTouchListener(AddGoalFragment addGoalFragment) {
        this.fragment = addGoalFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddGoalFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 1 is ACTION_UP, so the dialog opens once per tap, on release rather than on press
        // or move.
        if (motionEvent.getAction() == 1) {
            MaterialDialog dialog = new MaterialDialog(fragment.requireContext(), ModalDialog.INSTANCE);
            TimePickerExtKt.timePicker(dialog, fragment.calendar, false, true, new TimePickedCallback(fragment));
            dialog.show();
        }
        // Every touch is consumed, so the view's own touch handling never runs.
        return true;
    }
}

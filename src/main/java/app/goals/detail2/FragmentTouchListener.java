/*
 * Touch handler that opens a modal time-picker dialog for the goal details screen, seeded with the
 * fragment's selected date. The picked value goes to a GoalNotificationTimeListener bound to the
 * same fragment.
 */
package app.goals.detail2;

import android.view.MotionEvent;
import android.view.View;

import com.veldario.goals.ui.detail.items.GoalDetailsFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.datetime.TimePickerExtKt;

public final class FragmentTouchListener implements View.OnTouchListener {

    public final GoalDetailsFragment fragment;

    public FragmentTouchListener(GoalDetailsFragment goalDetailsFragment) {
        this.fragment = goalDetailsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GoalDetailsFragment goalDetailsFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalDetailsFragment, "this$0");
        // Action 1 is MotionEvent.ACTION_UP, so the dialog opens once per tap, on release.
        if (motionEvent.getAction() == 1) {
            MaterialDialog dialog = new MaterialDialog(goalDetailsFragment.requireContext(), ModalDialog.INSTANCE);
            TimePickerExtKt.timePicker(dialog, goalDetailsFragment.getSelectedDate(), false, true, new GoalNotificationTimeListener(goalDetailsFragment));
            dialog.show();
        }
        // Every event is consumed, so the view never runs its own touch handling.
        return true;
    }
}

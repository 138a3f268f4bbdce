package app.goals.detail2;

import android.view.MotionEvent;
import android.view.View;

import com.veldario.goals.ui.detail.items.GoalDetailsFragment;

import kotlin.reflect.KProperty;

public final class FragmentTouchListener implements View.OnTouchListener {

    public final GoalDetailsFragment fragment;

    public FragmentTouchListener(GoalDetailsFragment goalDetailsFragment) {
        this.fragment = goalDetailsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GoalDetailsFragment goalDetailsFragment = this.fragment;
        KProperty<Object>[] $$delegatedProperties = GoalDetailsFragment.$$delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalDetailsFragment, "this$0");
        if (motionEvent.getAction() == 1) {
            x3.e_2 dialog = new x3.e_2(goalDetailsFragment.d1(), null, 2);
            a4.g_2.a(dialog, goalDetailsFragment.selectedDate, false, true, new GoalNotificationTimeListener(goalDetailsFragment), 2);
            dialog.show();
        }
        // Returning true consumes every event, so the view gets no default touch handling.
        return true;
    }
}

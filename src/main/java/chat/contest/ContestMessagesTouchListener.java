/*
 * Dismisses the keyboard when the user touches the view this listener is attached to while the
 * message input has focus.
 */
package chat.contest;

import android.view.MotionEvent;
import android.view.View;

import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ContestMessagesTouchListener implements View.OnTouchListener {
    public final ContestMessagesFragment f$0;

    public ContestMessagesTouchListener(ContestMessagesFragment contestMessagesFragment) {
        this.f$0 = contestMessagesFragment;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ContestMessagesFragment contestMessagesFragment = this.f$0;
        KProperty<Object>[] kPropertyArr = ContestMessagesFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(contestMessagesFragment, "this$0");
        // Action 0 is MotionEvent.ACTION_DOWN, so focus is cleared once per gesture as the finger
        // goes down, not on each move.
        if (contestMessagesFragment.getBinding().messageInput.hasFocus() && motionEvent.getAction() == 0 && motionEvent.getAction() != 2) {
            contestMessagesFragment.getBinding().messageInput.clearFocus();
            contestMessagesFragment.hideKeyboard();
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally, for
        // example scrolling the list.
        return false;
    }
}

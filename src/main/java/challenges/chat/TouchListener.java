/*
 * Touch handler for two fragments, chosen by variant. In the chat it drops input focus and hides
 * the keyboard when a touch starts on the view it is attached to while the input has focus. In
 * personal data it opens the birth date picker when a touch ends.
 */
package challenges.chat;

import android.view.MotionEvent;
import android.view.View;

import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;
import com.veldario.login.ui.personaldata.PersonalDataFragment;

import datepicker2.BirthDatePicker;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * variant fixes target's type: 0 means ChallengeChatFragment, and any other value means
 * PersonalDataFragment. (The health profile adapter's branch, 1, is the adapter's own lambda.)
 */
public final class TouchListener implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public TouchListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = true;
        switch (this.variant) {
            case 0:
                ChallengeChatFragment challengeChatFragment = (ChallengeChatFragment) this.target;
                KProperty<Object>[] kPropertyArr = ChallengeChatFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(challengeChatFragment, "this$0");
                // Only ACTION_DOWN while the input holds focus triggers this, so the move events
                // of a drag do not repeat the focus clearing.
                if (challengeChatFragment.getBinding().editText.hasFocus() && motionEvent.getAction() == 0 && motionEvent.getAction() != 2) {
                    challengeChatFragment.getBinding().editText.clearFocus();
                    challengeChatFragment.hideKeyboard();
                }
                // Returning false leaves the event to the view's own handling, so its normal touch
                // behaviour still runs.
                return false;
            default:
                PersonalDataFragment personalDataFragment = (PersonalDataFragment) this.target;
                Intrinsics.checkNotNullParameter(personalDataFragment, "this$0");
                // Only ACTION_UP opens the picker, so a single tap opens it once rather than on
                // both press and release.
                if (motionEvent.getAction() == 1) {
                    BirthDatePicker birthDatePicker = BirthDatePicker.INSTANCE;
                    BirthDatePicker.showDatePicker(personalDataFragment.requireContext(), personalDataFragment, personalDataFragment.getBirthdayText());
                }
                // Every event is consumed, so the view's own touch handling, such as taking focus,
                // never runs.
                return true;
        }
    }
}

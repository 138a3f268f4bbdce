package challenges.chat;

import android.view.MotionEvent;
import android.view.View;

import callbacks.MediaSessionListener;

import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;
import com.veldario.login.ui.personaldata.PersonalDataFragment;

import datepicker2.BirthDatePicker;

import kotlin.reflect.KProperty;

import healthprofile.ui.list.HealthProfileAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * variant fixes target's type: 0 means ChallengeChatFragment, 1 means HealthProfileAdapter, and
 * any other value means PersonalDataFragment.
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
                // Action 0 is ACTION_DOWN. Touching while the input has focus drops focus and
                // hides the keyboard, and returning false lets the view still handle the touch.
                if (challengeChatFragment.getBinding().messageInput.hasFocus() && motionEvent.getAction() == 0 && motionEvent.getAction() != 2) {
                    challengeChatFragment.getBinding().messageInput.clearFocus();
                    challengeChatFragment.hideKeyboard();
                }
                return false;
            case 1:
                HealthProfileAdapter healthProfileAdapter = (HealthProfileAdapter) this.target;
                Intrinsics.checkNotNullParameter(healthProfileAdapter, "this$0");
                // Action 1 is ACTION_UP: a release calls onResume. All other actions go to the
                // view's own onTouchEvent.
                if (motionEvent.getAction() == 1) {
                    MediaSessionListener mediaSessionListener = healthProfileAdapter.statusSource;
                    if (mediaSessionListener != null) {
                        mediaSessionListener.onResume();
                    }
                } else {
                    handled = view.onTouchEvent(motionEvent);
                }
                return handled;
            default:
                PersonalDataFragment personalDataFragment = (PersonalDataFragment) this.target;
                KProperty<Object>[] kPropertyArr2 = PersonalDataFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(personalDataFragment, "this$0");
                // The date picker opens only on release. Returning true consumes every event, so
                // the view's own touch handling never runs.
                if (motionEvent.getAction() == 1) {
                    BirthDatePicker birthDatePicker = BirthDatePicker.INSTANCE;
                    BirthDatePicker.showDatePicker(personalDataFragment.d1(), personalDataFragment, personalDataFragment.birthdayText);
                }
                return true;
        }
    }
}

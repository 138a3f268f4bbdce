package challenges.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import participant.Participant;

import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2;
import com.veldario.login.ui.personaldata.extended.PersonalDataExtendedFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * variant fixes target's runtime type: 0 means ChallengeChatFragment, and any other value means
 * PersonalDataExtendedFragment. A mismatch throws ClassCastException on the first focus change.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int variant;
    public final Object target;

    public FocusChangeListener(MvBottomNavigationVisibilityHandlingFragment2 fragment, int variant) {
        this.variant = variant;
        this.target = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.variant) {
            case 0:
                ChallengeChatFragment challengeChatFragment = (ChallengeChatFragment) this.target;
                KProperty<Object>[] kPropertyArr = ChallengeChatFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(challengeChatFragment, "this$0");
                // Nothing happens while P is null.
                if (challengeChatFragment.P != null) {
                    if (hasFocus) {
                        // On gaining focus, the caret moves to the end and the view scrolls so the
                        // last two lines are at the top. For example, 5 lines of 40 px scroll to
                        // 120.
                        challengeChatFragment.getBinding().messageInput.setSelection(challengeChatFragment.getBinding().messageInput.length());
                        EditText editText = challengeChatFragment.getBinding().messageInput;
                        editText.scrollTo(0, challengeChatFragment.getBinding().messageInput.getLineHeight() * Math.max(0, challengeChatFragment.getBinding().messageInput.getLineCount() - 2));
                        return;
                    }
                    EditText editText2 = challengeChatFragment.getBinding().messageInput;
                    // Losing focus keeps three lines instead. Math.max holds the offset at 0 for
                    // short text.
                    editText2.scrollTo(0, challengeChatFragment.getBinding().messageInput.getLineHeight() * Math.max(0, challengeChatFragment.getBinding().messageInput.getLineCount() - 3));
                    return;
                }
                return;
            default:
                PersonalDataExtendedFragment personalDataExtendedFragment = (PersonalDataExtendedFragment) this.target;
                KProperty<Object>[] kPropertyArr2 = PersonalDataExtendedFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
                // When a TextView loses focus, its text is reset to the participant's last name,
                // or to null when personalData is null.
                if (!hasFocus && (view instanceof TextView)) {
                    TextView textView = (TextView) view;
                    Participant participant = personalDataExtendedFragment.personalData;
                    textView.setText(participant != null ? participant.lastName : null);
                    return;
                }
                return;
        }
    }
}

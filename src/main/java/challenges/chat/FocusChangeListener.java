/*
 * Focus handler shared by two fragments, picked by variant. For 0 it keeps the chat input scrolled
 * to its latest lines and puts the caret at the end on focus gain. For any other value it resets a
 * field's text to the stored last name when that field loses focus.
 */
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

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int variant;
    public final Object target;

    /**
     * The target is typed as the common fragment base, but it must be a ChallengeChatFragment for
     * variant 0 and a PersonalDataExtendedFragment otherwise, or the cast in onFocusChange throws.
     */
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
                // Nothing happens while the view is null.
                if (challengeChatFragment.getView() != null) {
                    if (hasFocus) {
                        challengeChatFragment.getBinding().editText.setSelection(challengeChatFragment.getBinding().editText.length());
                        EditText editText = challengeChatFragment.getBinding().editText;
                        // On focus gain the view scrolls by all but two lines, so 6 lines of 40 px
                        // give 160 px.
                        editText.scrollTo(0, challengeChatFragment.getBinding().editText.getLineHeight() * Math.max(0, challengeChatFragment.getBinding().editText.getLineCount() - 2));
                        return;
                    }
                    EditText editText2 = challengeChatFragment.getBinding().editText;
                    // Losing focus scrolls by one line fewer: 120 px for the same 6 lines, and 0
                    // for 3 lines or fewer.
                    editText2.scrollTo(0, challengeChatFragment.getBinding().editText.getLineHeight() * Math.max(0, challengeChatFragment.getBinding().editText.getLineCount() - 3));
                    return;
                }
                return;
            default:
                PersonalDataExtendedFragment personalDataExtendedFragment = (PersonalDataExtendedFragment) this.target;
                Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
                if (!hasFocus && (view instanceof TextView)) {
                    TextView textView = (TextView) view;
                    Participant participant = personalDataExtendedFragment.personalData;
                    // Whatever the user typed is replaced by lastName from personalData. With no
                    // participant the text is set to null, which a TextView shows as empty.
                    textView.setText(participant != null ? participant.lastName : null);
                    return;
                }
                return;
        }
    }
}

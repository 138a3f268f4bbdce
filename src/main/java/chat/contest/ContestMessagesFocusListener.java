/*
 * Keeps the message input scrolled to its last lines when it gains or loses focus. On gaining
 * focus the cursor moves to the end of the text and the last two lines stay in view; on losing
 * focus the scroll keeps the last three.
 */
package chat.contest;

import android.view.View;
import android.widget.EditText;

import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ContestMessagesFocusListener implements View.OnFocusChangeListener {
    public final ContestMessagesFragment f$0;

    public ContestMessagesFocusListener(ContestMessagesFragment contestMessagesFragment) {
        this.f$0 = contestMessagesFragment;
    }

    public final void onFocusChange(View view, boolean z) {
        ContestMessagesFragment contestMessagesFragment = this.f$0;
        KProperty<Object>[] kPropertyArr = ContestMessagesFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(contestMessagesFragment, "this$0");
        // The binding is checked directly first because focus can change while the fragment's view
        // is being torn down, when getBinding would not be usable.
        if (contestMessagesFragment.binding != null) {
            if (z) {
                // Moving the selection to the text's length puts the cursor after the last
                // character.
                contestMessagesFragment.getBinding().messageInput.setSelection(contestMessagesFragment.getBinding().messageInput.length());
                EditText editText = contestMessagesFragment.getBinding().messageInput;
                int lineHeight = contestMessagesFragment.getBinding().messageInput.getLineHeight();
                // The vertical scroll is whole lines times line height; with 5 lines of 40 px it
                // scrolls 3 lines, 120 px, and with 1 or 2 lines max keeps it at 0.
                editText.scrollTo(0, (Math.max(0, contestMessagesFragment.getBinding().messageInput.getLineCount() - 2) * lineHeight) + 0);
                return;
            }
            EditText editText2 = contestMessagesFragment.getBinding().messageInput;
            int lineHeight2 = contestMessagesFragment.getBinding().messageInput.getLineHeight();
            // Losing focus subtracts 3 instead of 2, so 5 lines of 40 px scroll to 80 px.
            editText2.scrollTo(0, (Math.max(0, contestMessagesFragment.getBinding().messageInput.getLineCount() - 3) * lineHeight2) + 0);
        }
    }
}

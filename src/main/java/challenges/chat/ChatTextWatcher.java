/*
 * Keeps the chat input in step with typing. It enables the send button only for text that has a
 * non-whitespace character, and it scrolls the field so its last lines stay in view.
 */
package challenges.chat;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

public final class ChatTextWatcher implements TextWatcher {
    public final ChallengeChatFragment fragment;

    public ChatTextWatcher(ChallengeChatFragment challengeChatFragment) {
        this.fragment = challengeChatFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ChallengeChatFragment challengeChatFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = ChallengeChatFragment.delegatedProperties;
        // Whitespace-only input, such as three spaces, leaves the button disabled, as does empty
        // or null text.
        challengeChatFragment.getBinding().imageSend.setEnabled(!(charSequence == null || charSequence.length() == 0) && !StringsKt.isBlank(charSequence));
        int lineCount = this.fragment.getBinding().editText.getLineCount() - 2;
        if (lineCount < 0) {
            lineCount = 0;
        }
        // Scrolls down by all but two lines: with 5 lines of 40 px the offset is 120 px, and with
        // 2 or fewer lines it is 0.
        this.fragment.getBinding().editText.scrollTo(0, this.fragment.getBinding().editText.getLineHeight() * lineCount);
    }
}

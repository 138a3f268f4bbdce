/*
 * Sends the text in the message field when the keyboard's editor action fires.
 */
package chat.contest;

import android.view.KeyEvent;
import android.widget.TextView;

import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;

public final class MessageEditorActionListener implements TextView.OnEditorActionListener {
    public final ContestMessagesFragment f$0;

    public MessageEditorActionListener(ContestMessagesFragment contestMessagesFragment) {
        this.f$0 = contestMessagesFragment;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the "send" IME action and unspecified actions submit the message
        if (4 != i && i != 0) {
            return false;
        }
        ContestMessagesFragment contestMessagesFragment = this.f$0;
        contestMessagesFragment.sendMessage(String.valueOf(textView != null ? textView.getText() : null));
        // Returning false after sending leaves the action unconsumed, so the default handling for
        // that action still runs.
        return false;
    }
}

/*
 * Keeps the send button and the message field's scroll position in step with the text being typed.
 * Blank text makes the send icon non-clickable with a grey tint, any other text makes it clickable
 * with the accent tint, and after each change the field scrolls so its last two lines stay
 * visible.
 */
package chat.contest;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import com.google.android.play.core.assetpacks.b1_2;
import com.veldario.contest.ui.detail.messages.ContestMessagesFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.mapstyle.ResourceColors;

public final class MessageTextWatcher implements TextWatcher {
    public final ContestMessagesFragment f$0;

    public MessageTextWatcher(ContestMessagesFragment contestMessagesFragment) {
        this.f$0 = contestMessagesFragment;
    }

    /**
     * All the work is done in onTextChanged; this callback and the next are required by
     * TextWatcher and do nothing.
     */
    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Text made only of whitespace counts as empty, so a message of spaces cannot be sent by
        // tapping the icon.
        if (charSequence == null || charSequence.length() == 0 || StringsKt.isBlank(charSequence)) {
            ContestMessagesFragment contestMessagesFragment = this.f$0;
            KProperty<Object>[] kPropertyArr = ContestMessagesFragment.delegatedProperties;
            // Turning off clickability, not hiding the icon, keeps the button in place while
            // blocking taps until there is text.
            contestMessagesFragment.getBinding().imageSend.setClickable(false);
            AppCompatImageView appCompatImageView = this.f$0.getBinding().imageSend;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.fragContestDetailMessagesImageSend");
            ImageViewCompat.setImageTintList(appCompatImageView, ColorStateList.valueOf(b1_2.h(this.f$0.requireContext(), ResourceColors.dark_grey)));
        } else {
            ContestMessagesFragment contestMessagesFragment2 = this.f$0;
            KProperty<Object>[] kPropertyArr2 = ContestMessagesFragment.delegatedProperties;
            // Any non-blank character enables the button again and switches the tint back to the
            // accent color.
            contestMessagesFragment2.getBinding().imageSend.setClickable(true);
            AppCompatImageView appCompatImageView2 = this.f$0.getBinding().imageSend;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.fragContestDetailMessagesImageSend");
            ImageViewCompat.setImageTintList(appCompatImageView2, ColorStateList.valueOf(b1_2.h(this.f$0.requireContext(), ResourceColors.colorAccent)));
        }
        EditText editText = this.f$0.getBinding().messageInput;
        int lineHeight = this.f$0.getBinding().messageInput.getLineHeight();
        // Runs on every change whichever branch was taken; with 4 lines of 50 px it scrolls to 100
        // px, and 1 or 2 lines scroll to 0.
        editText.scrollTo(0, (Math.max(0, this.f$0.getBinding().messageInput.getLineCount() - 2) * lineHeight) + 0);
    }
}

/*
 * Holds final references, set once by the constructor, to the message list, the text input, and
 * the upload and send image views of the contest messages layout. No data variable is declared
 * here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragContestDetailMessagesBinding
extends ViewDataBinding {
    public static final int BINDING_INDEX;

    static {
        BINDING_INDEX = 0;
    }

    public final TextInputEditText editText;
    public final AppCompatImageView imageSend;
    public final AppCompatImageView imageUpload;
    public final RecyclerView messagesList;

    public FragContestDetailMessagesBinding(Object object, View view, int n, ConstraintLayout bottomContainer, TextInputEditText editText, AppCompatImageView imageSend, AppCompatImageView imageUpload, RecyclerView messagesList) {
        // The int goes to ViewDataBinding as its count of local observable fields; the subclass
        // passes 0.
        super(object, view, n);
        this.editText = editText;
        this.imageSend = imageSend;
        this.imageUpload = imageUpload;
        this.messagesList = messagesList;
    }
}

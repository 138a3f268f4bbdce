/*
 * Abstract data binding for a chat screen that exposes the message list, the text input and the
 * upload and send images as public fields for callers to wire up. A subclass constructor maps
 * these views from the inflated layout and passes them in, and the base ViewDataBinding schedules
 * rebinds.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragContestChatBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView uploadImage;

  public final TextInputEditText messageInput;

  public final AppCompatImageView sendImage;

  public final RecyclerView messagesList;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragContestChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageUpload, ConstraintLayout layoutBottom, TextInputEditText textInput,
      AppCompatImageView textSend, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadImage = imageUpload;
    this.messageInput = textInput;
    this.sendImage = textSend;
    this.messagesList = list;
  }
}

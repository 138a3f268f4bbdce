/*
 * Abstract base for a contest header binding: it holds a single text view and the message item
 * that a subclass shows in it.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import chat.contest.ContestMessageItemUIModel;

public abstract class ContestHeaderBaseBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatTextView textView;

  /**
   * May be null. Subclasses then write the header view with a null value.
   */
  public ContestMessageItemUIModel item;

  public ContestHeaderBaseBinding(Object component, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatTextView textView
  ) {
    super(component, root, localFieldCount);
    this.textView = textView;
  }

}

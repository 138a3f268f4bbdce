/*
 * Abstract base for a contest message binding: it holds the header view and two text views, and an
 * untyped item field that the subclass casts when it binds.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContestMessageBaseBinding extends ViewDataBinding {

  /**
   * Typed as Object, so code that reads it has to cast it to the concrete view type.
   */
  public final Object headerView;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  /**
   * ContestMessageBinding2.i() casts this field. It must hold a ContestMessageItemUiModel or null,
   * or the next executeBindings() throws ClassCastException.
   */
  public Object item;

  public ContestMessageBaseBinding(Object component, View root, int localFieldCount
      , View headerView
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView subtitleText
  ) {
    // The superclass is constructed first. The three view references are stored after that.
    super(component, root, localFieldCount);
    this.headerView = headerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}

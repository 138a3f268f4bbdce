/*
 * Abstract base for the contest post card's binding: the constructor passes component, root and
 * localFieldCount to ViewDataBinding and stores the image and the two text views. The public item
 * field is read by the subclass.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import chat.contest.ContestMessageItemUIModel;

/**
 * Holds the views of a post card. The subclass's executeBindings() reads item, which may be null.
 */
public abstract class ContestPostBaseBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView imageView;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;

  /**
   * Written directly by setVariable in the subclass. Writing it anywhere else does not mark the
   * binding dirty.
   */
  public ContestMessageItemUIModel item;

  public ContestPostBaseBinding(Object component, View root, int localFieldCount
      , com.google.android.material.card.MaterialCardView card
      , androidx.appcompat.widget.AppCompatImageView imageView
      , androidx.appcompat.widget.AppCompatTextView titleText

      , androidx.appcompat.widget.AppCompatTextView subtitleText) {
    // The superclass has to be built before the view fields are assigned.
    super(component, root, localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}

/*
 * Abstract base for a contest card's view binding: its constructor hands component, root and
 * localFieldCount to ViewDataBinding and keeps direct references to the card's image view and its
 * two text views. The public item field holds the message model that a concrete binding reads when
 * it writes these views.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import chat.contest.ContestMessageItemUIModel;

public abstract class ContestCardBaseBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView imageView;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  /**
   * Public and mutable with no lock of its own. It stays null until something assigns it, so any
   * code that reads it must handle null.
   */
  public ContestMessageItemUIModel item;

  public ContestCardBaseBinding(Object component, View root, int localFieldCount
      , com.google.android.material.card.MaterialCardView card
      , androidx.appcompat.widget.AppCompatImageView imageView
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView subtitleText
  ) {
    // The superclass must be constructed first. Only after that are the view references stored in
    // the final fields.
    super(component, root, localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}

/*
 * Abstract binding for a contest card row that exposes the button, card, two text views and image
 * as public fields. It declares setItem for the row's ContestHistoryUiItem. A subclass supplies
 * the views from the inflated layout, and its setItem stores the item and schedules a rebind that
 * fills the texts and the button.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.listeners.ContestHistoryUiItem;

public abstract class ItemContestCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialButton button;

  public final MaterialCardView card;

  public final AppCompatTextView titleText;

  public final RatioImageView image;

  public final AppCompatTextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemContestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialCardView card, AppCompatTextView title, Guideline guidelineImage,
      RatioImageView image, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.titleText = title;
    this.image = image;
    this.subtitleText = subtitle;
  }

  /**
   * Implementations store the item in the field below, mark it dirty and request a rebind; a null
   * item is accepted and leaves the values null.
   */
  public abstract void setItem(ContestHistoryUiItem item);

  public ContestHistoryUiItem item;
}

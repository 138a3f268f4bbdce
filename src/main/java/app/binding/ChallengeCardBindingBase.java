/*
 * Abstract ViewDataBinding that holds the challenge card's views and its bound
 * ChallengeHistoryUIItem. A subclass resolves the views and passes them to the constructor, which
 * keeps five of them in public final fields. The subclass also implements setCard, which puts the
 * item into invitation and schedules a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ui.challenge.history.ChallengeHistoryUIItem;

public abstract class ChallengeCardBindingBase extends ViewDataBinding {

  public static final int NO_DATA_ID = 0;
  // views
  public final MaterialButton actionButton;
  public final MaterialCardView cardView;
  public final AppCompatTextView titleText;
  public final RatioImageView cardImage;
  public final AppCompatTextView subtitleText;

  // fields
  public ChallengeHistoryUIItem invitation;

  /**
   * The parameter order is the order in which the subclass must pass its casts. bindingId is
   * forwarded to ViewDataBinding unchanged.
   */
  public ChallengeCardBindingBase(
      Object componentTag,
      View root,
      int bindingId,
      MaterialButton actionButton,
      MaterialCardView cardView,
      AppCompatTextView titleText,
      Guideline imageEndGuideline,
      RatioImageView cardImage,
      AppCompatTextView subtitleText) {
    super(componentTag, root, bindingId);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.cardImage = cardImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementations must store the item and request a rebind. Writing invitation directly sets no
   * dirty flag, so the views would keep their old text.
   */
  public abstract void setCard(ChallengeHistoryUIItem invitation);
}

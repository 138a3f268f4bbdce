/*
 * Abstract ViewDataBinding that holds a participant row's image and three texts, plus a
 * ChallengeParticipantUiModel variable. The constructor forwards the tag, root and binding id to
 * ViewDataBinding and keeps each view in a final field. No setter or binding logic is declared
 * here, so subclasses decide how participant reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.challenges.ranking.ChallengeParticipantUiModel;

public abstract class ChallengeItemBindingBase extends ViewDataBinding {
  // variables
  public ChallengeParticipantUiModel participant;
  public final AppCompatImageView participantImage;
  public final AppCompatTextView headlineText;
  public final AppCompatTextView placeText;
  public final AppCompatTextView stepsText;

  public ChallengeItemBindingBase(
      Object componentTag,
      View root,
      int bindingId,
      AppCompatImageView participantImage,
      AppCompatTextView headlineText,
      AppCompatTextView placeText,
      AppCompatTextView stepsText) {
    super(componentTag, root, bindingId);
    this.participantImage = participantImage;
    this.headlineText = headlineText;
    this.placeText = placeText;
    this.stepsText = stepsText;
  }
}

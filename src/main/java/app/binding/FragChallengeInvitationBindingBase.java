/*
 * Abstract ViewDataBinding for the invitation screen. It keeps fifteen of the views it is given in
 * public final fields and holds the ChallengeInvitationState in a protected field. A subclass
 * resolves all views, passes them to the constructor, and implements setInvitation to store the
 * state and trigger a rebind. getInvitation returns whatever was last stored.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import com.veldario.veldario.challenges.ui.invitation.ChallengeInvitationState;

/**
 * The state is reachable from outside only through setInvitation and getInvitation, because the
 * field is protected.
 */
public abstract class FragChallengeInvitationBindingBase extends ViewDataBinding {

  public static final int NO_DATA_ID = 0;
  // views
  public final BottomButtonView bottomButton;
  public final ConstraintLayout container;
  public final InsetAwareFabButton backFab;
  public final RatioImageView imageHeader;
  public final ProgressBar progress;
  public final AppCompatTextView challengeInvitationText;
  public final AppCompatTextView bronzeText;
  public final AppCompatTextView statusText;
  public final AppCompatTextView explanationText;
  public final AppCompatTextView nameText;
  public final AppCompatTextView durationText;
  public final AppCompatTextView endText;
  public final AppCompatTextView goldText;
  public final AppCompatTextView silverText;
  public final AppCompatTextView startText;
  // fields
  protected ChallengeInvitationState invitation;

  /**
   * Takes twenty-six views after the tag, root and binding id, which go to ViewDataBinding
   * unchanged. Many parameters share a type: the three medal images and the ten texts among them.
   * A change to this order must be mirrored in the subclass's casts, since swapping two views of
   * the same type still compiles.
   */
  public FragChallengeInvitationBindingBase(
      Object componentTag,
      View root,
      int bindingId,
      Barrier descriptionTopBarrier,
      Barrier explanationBarrier,
      BottomButtonView bottomButton,
      ConstraintLayout container,
      InsetAwareFabButton backFab,
      Guideline containerEndGuideline,
      Guideline containerStartGuideline,
      IconTextView durationImage,
      IconTextView goalImage,
      RatioImageView imageHeader,
      IconTextView startImage,
      AppCompatImageView bronzeImage,
      AppCompatImageView goldImage,
      AppCompatImageView silverImage,
      ProgressBar progress,
      AppCompatTextView challengeInvitationText,
      AppCompatTextView bronzeText,
      AppCompatTextView statusText,
      AppCompatTextView explanationText,
      AppCompatTextView nameText,
      AppCompatTextView durationText,
      AppCompatTextView endText,
      AppCompatTextView goldText,
      AppCompatTextView silverText,
      AppCompatTextView startText,
      AppCompatTextView textWinDescription) {
    super(componentTag, root, bindingId);
    // Each stored view is assigned once here and is final afterwards, so the fields never change
    // for the life of the binding.
    this.bottomButton = bottomButton;
    this.container = container;
    this.backFab = backFab;
    this.imageHeader = imageHeader;
    this.progress = progress;
    this.challengeInvitationText = challengeInvitationText;
    this.bronzeText = bronzeText;
    this.statusText = statusText;
    this.explanationText = explanationText;
    this.nameText = nameText;
    this.durationText = durationText;
    this.endText = endText;
    this.goldText = goldText;
    this.silverText = silverText;
    this.startText = startText;
  }

  /**
   * Implementations are expected to store the state and request a rebind. Assigning the field
   * directly would leave the dirty flags clear and the texts unchanged.
   */
  public abstract void setInvitation(ChallengeInvitationState invitation);

  /**
   * The field is protected and read here, as the data binding generator's classes hold their
   * variables: Kotlin's {@code binding.invitation = state} then calls setInvitation (and so
   * rebinds the texts) rather than writing the field.
   */
  public ChallengeInvitationState getInvitation() {
    // Returns null until setInvitation is first called, since the field has no initial value.
    return invitation;
  }
}

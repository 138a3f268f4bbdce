/*
 * Abstract ViewDataBinding for a participant detail screen. The constructor receives the resolved
 * views, forwards the tag, root and binding id to ViewDataBinding, and keeps sixteen of them in
 * public final fields for callers. The bound ChallengeParticipantState sits in the public
 * participants field, and setParticipants is left abstract for the concrete binding to implement.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.barchart.challenge.StepChallengeBarChartView;
import com.veldario.veldario.core.widgets.widget.doublebuttonbottomview.DoubleButtonBottomView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import com.veldario.veldario.challenges.ui.participant.ChallengeParticipantState;

public abstract class FragChallengeParticipantsBindingBase extends ViewDataBinding {

  public static final int NO_DATA_ID = 0;
  // views
  public final DoubleButtonBottomView bottomButtons;
  public final StepChallengeBarChartView barChart;
  public final AppCompatTextView currentStreakText;
  /**
   * primaryFab and secondaryFab share a type, so only their order in the constructor call decides
   * which button is which.
   */
  public final InsetAwareFabButton primaryFab;
  public final InsetAwareFabButton secondaryFab;
  public final AppCompatTextView highestStreakText;
  public final AppCompatImageView headerImage;
  public final AppCompatTextView trackerNameLabel;
  public final AppCompatTextView lastUpdateText;
  public final AppCompatTextView participantNameText;
  public final AppCompatTextView averageText;
  public final AppCompatTextView valueLabelText;
  public final AppCompatTextView maxText;
  public final AppCompatTextView valueText;
  public final AppCompatTextView trackerNameText;
  /**
   * Typed as plain TextView, unlike the other text fields, so the view passed for it need not be
   * an AppCompatTextView.
   */
  public final TextView levelText;
  // fields
  public ChallengeParticipantState participants;

  /**
   * Twenty-nine views follow the tag, root and binding id, sixteen of them AppCompatTextView in
   * mixed order. A caller that swaps two of those still compiles and binds text to the wrong view,
   * so this order is the contract.
   */
  public FragChallengeParticipantsBindingBase(
      Object componentTag,
      View root,
      int bindingId,
      NestedScrollView scrollView,
      AppCompatImageView iconImage,
      DoubleButtonBottomView bottomButtons,
      StepChallengeBarChartView barChart,
      FrameLayout chartContainer,
      ConstraintLayout constraintLayout6,
      AppCompatTextView detailText,
      AppCompatTextView currentStreakText,
      InsetAwareFabButton primaryFab,
      InsetAwareFabButton secondaryFab,
      Guideline guideline8,
      Guideline guideline9,
      AppCompatTextView infoText,
      AppCompatTextView highestStreakText,
      AppCompatImageView headerImage,
      View divider,
      AppCompatTextView subtitleText,
      AppCompatTextView summaryText,
      AppCompatTextView trackerNameLabel,
      AppCompatTextView titleText,
      AppCompatTextView lastUpdateText,
      AppCompatTextView participantNameText,
      AppCompatTextView averageText,
      AppCompatTextView textView10,
      AppCompatTextView valueLabelText,
      AppCompatTextView maxText,
      AppCompatTextView valueText,
      AppCompatTextView trackerNameText,
      TextView levelText) {
    // Only the forwarded arguments reach ViewDataBinding. The views are then copied into fields
    // one by one, and each field is final once assigned.
    super(componentTag, root, bindingId);
    this.bottomButtons = bottomButtons;
    this.barChart = barChart;
    this.currentStreakText = currentStreakText;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.highestStreakText = highestStreakText;
    this.headerImage = headerImage;
    this.trackerNameLabel = trackerNameLabel;
    this.lastUpdateText = lastUpdateText;
    this.participantNameText = participantNameText;
    this.averageText = averageText;
    this.valueLabelText = valueLabelText;
    this.maxText = maxText;
    this.valueText = valueText;
    this.trackerNameText = trackerNameText;
    this.levelText = levelText;
  }

  /**
   * Declared abstract, so each concrete binding decides how the state reaches the views. Assigning
   * participants directly does not by itself notify anyone or schedule a rebind.
   */
  public abstract void setParticipants(
      ChallengeParticipantState participants);
}

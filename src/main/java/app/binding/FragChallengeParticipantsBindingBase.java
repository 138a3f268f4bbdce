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

/**
 * Abstract holder for the participant detail screen. Subclasses implement setParticipants to bind
 * a ChallengeParticipantState.
 */
public abstract class FragChallengeParticipantsBindingBase extends ViewDataBinding {

  public static final int NO_DATA_ID = 0;
  // views
  public final DoubleButtonBottomView bottomButtons;
  public final StepChallengeBarChartView barChart;
  public final AppCompatTextView captionText;
  public final InsetAwareFabButton primaryFab;
  public final InsetAwareFabButton secondaryFab;
  public final AppCompatTextView headerText;
  public final AppCompatImageView headerImage;
  public final AppCompatTextView totalText;
  public final AppCompatTextView averageText;
  public final AppCompatTextView maxText;
  public final AppCompatTextView minText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView labelText;
  public final AppCompatTextView valueText;
  public final AppCompatTextView unitText;
  public final TextView emptyText;
  // fields
  public ChallengeParticipantState participants;

  /**
   * Of the 29 view parameters, 16 are stored. scrollView, iconImage, chartContainer,
   * constraintLayout6, detailText, guideline8, guideline9, infoText, divider, subtitleText,
   * summaryText, titleText and textView10 are accepted and not kept. Parameter order must match
   * the subclass casts exactly.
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
      AppCompatTextView captionText,
      InsetAwareFabButton primaryFab,
      InsetAwareFabButton secondaryFab,
      Guideline guideline8,
      Guideline guideline9,
      AppCompatTextView infoText,
      AppCompatTextView headerText,
      AppCompatImageView headerImage,
      View divider,
      AppCompatTextView subtitleText,
      AppCompatTextView summaryText,
      AppCompatTextView totalText,
      AppCompatTextView titleText,
      AppCompatTextView averageText,
      AppCompatTextView maxText,
      AppCompatTextView minText,
      AppCompatTextView textView10,
      AppCompatTextView dateText,
      AppCompatTextView labelText,
      AppCompatTextView valueText,
      AppCompatTextView unitText,
      TextView emptyText) {
    super(componentTag, root, bindingId);
    this.bottomButtons = bottomButtons;
    this.barChart = barChart;
    this.captionText = captionText;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.headerText = headerText;
    this.headerImage = headerImage;
    this.totalText = totalText;
    this.averageText = averageText;
    this.maxText = maxText;
    this.minText = minText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.emptyText = emptyText;
  }

  /**
   * Implementations receive the state to bind. participants is the field they write it to.
   */
  public abstract void setParticipants(
      ChallengeParticipantState participants);
}

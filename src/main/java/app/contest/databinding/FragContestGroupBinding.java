/*
 * Abstract binding for a contest group panel that exposes the step bar chart and three text views
 * for total steps, group name and participants. It also holds the item whose values a subclass
 * writes into those views. The subclass passes the layout views to the constructor and sets the
 * item through setVariable before rebinding.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.veldario.contest.ui.detail.group.ContestGroupUIItem;
import com.veldario.veldario.core.widgets.widget.barchart.challenge.StepChallengeBarChartView;

public abstract class FragContestGroupBinding extends ViewDataBinding {
  public final StepChallengeBarChartView stepChart;

  public final AppCompatTextView totalStepsText;

  public final AppCompatTextView groupNameText;

  public final AppCompatTextView participantsText;

  public FragContestGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StepChallengeBarChartView stepChart, AppCompatTextView stepsText,
      MaterialCardView containerInfo, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatTextView textHeaderGroupName, AppCompatTextView textHeaderParticipants,
      AppCompatTextView textParticipantsHeader, AppCompatTextView textParticipantsSteps,
      AppCompatTextView textStepsCaptionTotal, AppCompatTextView textViewParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepChart = stepChart;
    this.totalStepsText = stepsText;
    this.groupNameText = textHeaderGroupName;
    this.participantsText = textViewParticipants;
  }

  /**
   * Written by setVariable with id 10 and read once per rebind; a null item is allowed and yields
   * empty texts and a total of 0.
   */
  public ContestGroupUIItem.ContainerInformation item;
}

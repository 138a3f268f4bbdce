/*
 * Abstract binding for a contest participant row that exposes the profile image, the name,
 * last-synced, team, steps and steps-caption texts, and a color view. It also holds data fields
 * for a ParticipantItem and a ContestGroupModel. The constructor assigns the views by position,
 * and profileImage is stored under two field names that refer to the same view.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veldario.contest.ui.detail.group.ContestGroupUIItem;

public abstract class ItemContestParticipantBinding extends ViewDataBinding {
  public final AppCompatImageView profileImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView lastSyncedText;

  public final AppCompatTextView teamText;

  public final AppCompatTextView stepsText;

  public final AppCompatTextView stepsCaptionText;

  public final View colorView;

  /** The profile picture (profileImage) under the name the group's row listeners read. */
  public final AppCompatImageView itemContestParticipantImageProfile;

  public ItemContestParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView profileImage, AppCompatTextView textTitle, AppCompatTextView textRank,
      AppCompatTextView textSteps, AppCompatTextView textStepsCaption,
      AppCompatTextView textParticipants, View colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    // By position, textTitle becomes nameText, textRank becomes lastSyncedText, textSteps becomes
    // teamText, textStepsCaption becomes stepsText and textParticipants becomes stepsCaptionText.
    this.nameText = textTitle;
    this.lastSyncedText = textRank;
    this.teamText = textSteps;
    this.stepsText = textStepsCaption;
    this.stepsCaptionText = textParticipants;
    this.colorView = colorView;
    this.itemContestParticipantImageProfile = profileImage;
  }

  /**
   * Set through setVariable with id 10 in the participant variant; it may be null, which leaves
   * the bound texts empty and the steps at "0".
   */
  public ContestGroupUIItem.ParticipantItem participant;

  /** Set through setVariable with id 10 in the variant that shows a group's label, name and rank. */
  public participants.ContestGroupModel model;
}

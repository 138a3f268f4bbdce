/*
 * Abstract ViewDataBinding for the participant ranking screen. It keeps the list, count text,
 * title text and floating button in public final fields and holds the bound
 * ChallengeParticipantRankingState. FragChallengeDetailsParticipantsBinding implements
 * setChallengeParticipants, storing the state here and scheduling a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge6.ChallengeParticipantRankingState;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ParticipantsBindingBase extends ViewDataBinding {

  public static final int NO_DATA_ID = 0;
  // views
  public final RecyclerView participantsList;
  public final AppCompatTextView countText;
  public final AppCompatTextView titleText;
  public final FloatingActionButton goToCurrentFab;

  // fields
  public ChallengeParticipantRankingState challengeParticipants;

  /**
   * countText, titleText and subtitleText are all AppCompatTextView, so only argument order tells
   * them apart. The subclass passes slots 1, 2 and 4 for them.
   */
  public ParticipantsBindingBase(
      Object componentTag,
      View root,
      int bindingId,
      RecyclerView participantsList,
      AppCompatTextView countText,
      View headerBackground,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      FloatingActionButton goToCurrentFab) {
    super(componentTag, root, bindingId);
    this.participantsList = participantsList;
    this.countText = countText;
    this.titleText = titleText;
    this.goToCurrentFab = goToCurrentFab;

  }

  public abstract void setChallengeParticipants(
      ChallengeParticipantRankingState challengeParticipants);
}

/*
 * Concrete participant-row binding that shows a participant's name, team name and steps taken from
 * a ParticipantItem. setVariable with id 10 stores the row item in participant, sets bit 0 and
 * requests a rebind. executeBindings takes and clears the flags under a lock, walks
 * item.participant with null checks and writes three texts. The constructor maps eight slots,
 * clears the bound views' tags and schedules a first full bind.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.veldario.contest.ui.detail.group.ContestGroupUIItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.mapstyle.ViewIds;
import participants.ContestGroupModel;
import androidx.databinding.library.R;

public class ItemContestParticipantBindingImpl extends ItemContestParticipantBinding  {

  /**
   * Slots 4 to 7 are found by id; slots 1, 2 and 3 become stepsText, teamText and nameText (the
   * three bound texts), and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.item_contest_participant_image_profile, 4);
    sViewsWithIds.put(ViewIds.item_contest_participant_view_group_color, 5);
    sViewsWithIds.put(ViewIds.item_contest_participant_text_steps, 6);
    sViewsWithIds.put(ViewIds.item_contest_participant_text_last_synced, 7);
  }

  public ItemContestParticipantBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots cover indices 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ItemContestParticipantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (View) bindings[5]
        );
    // Only the three bound texts and the root have their layout tags reset.
    this.nameText.setTag(null);
    this.teamText.setTag(null);
    this.stepsText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      // Bit 0 is ORed in so a pending full rebind is kept; ids other than 10 return false, and a
      // value of the wrong type throws ClassCastException.
      this.participant = (ContestGroupUIItem.ParticipantItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setVariable during this pass leaves a
    // fresh bit for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemParticipantName = null;
    java.lang.String itemParticipantStringSteps = null;
    java.lang.String itemParticipantTeamName = null;
    ContestGroupModel itemParticipant = null;
    ContestGroupUIItem.ParticipantItem item = this.participant;
    // Starts at "0" so that a missing item or participant still shows 0 steps rather than an empty
    // view.
    java.lang.String itemParticipantSteps = "0";

    if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.participant
                    itemParticipant = item.participant;
                }

                // Runs even when the item was null, because itemParticipant then stays null and
                // this check skips the reads; the name and team then stay null and their views are
                // emptied.
                if (itemParticipant != null) {
                    // read item.participant.steps
                    itemParticipantSteps = itemParticipant.steps;
                    // read item.participant.name
                    itemParticipantName = itemParticipant.name;
                    // read item.participant.teamName
                    itemParticipantTeamName = itemParticipant.teamName;
                }

                // read ("") + (item.participant.steps)
                itemParticipantStringSteps = (java.lang.String.valueOf(itemParticipantSteps));
        }
        // For example, steps "8421" passes through String.valueOf unchanged and is set on
        // stepsText, while a row with no participant shows "0".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemParticipantName);
            TextViewBindingAdapter.setText(this.teamText, itemParticipantTeamName);
            TextViewBindingAdapter.setText(this.stepsText, itemParticipantStringSteps);
        }
    }
    // bit 0: participant changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

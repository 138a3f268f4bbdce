/*
 * Binds a participant detail layout to a ChallengeParticipantState by copying its text fields into
 * the matching views. Setting the state, through setParticipants or through setVariable with id
 * 23, ORs bit 1 into dirtyFlags and asks for a rebind, while invalidateAll sets bit 2.
 * executeBindings later takes and clears the flags and, if either bit was set, reads every field
 * of the state and pushes it to the views. dirtyFlags is shared by these callers and is only read
 * or written inside synchronized(this), apart from its first assignment in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.veldario.challenges.ui.participant.ChallengeParticipantState;
import com.veldario.veldario.core.widgets.widget.barchart.challenge.StepChallengeBarChartView;
import com.veldario.veldario.core.widgets.widget.doublebuttonbottomview.DoubleButtonBottomView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.ids.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ChallengeParticipantFragmentBinding extends FragChallengeParticipantsBindingBase {
    /**
     * Pending-change bits: 1 means the participants variable changed, 2 means a full rebind was
     * requested; zero means the views are up to date.
     */
    public long dirtyFlags;
    /**
     * Maps view ids to their slot in the array built by mapBindings; slots 0 to 11 are not listed
     * here, and the constructor clears the tags of the views it uses from those slots.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.frag_challenge_participant_fab_back, 12);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_fab_settings, 13);
        viewIdToIndex.put(ViewIds.frag_challenge_group_scroll, 14);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_guideline_start, 15);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_guideline_end, 16);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_text_header_participant_name, 17);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_image, 18);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_bg_level, 19);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_text_caption_last_update, 20);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_container_chart_steps, 21);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_chart_steps, 22);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_container_streaks, 23);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_highest_streak_label, 24);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_streak_spacer, 25);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_current_streak_label, 26);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_text_caption_average, 27);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_text_steps_caption_max, 28);
        viewIdToIndex.put(ViewIds.frag_challenge_participant_bottom_cheer_clap, 29);
    }

    public ChallengeParticipantFragmentBinding(DataBindingComponent _bindingComponent,
            View root) {
        // Asks mapBindings for 30 slots, one more than the highest index 29 in viewIdToIndex, so
        // every listed view has a place; the filled array goes to the private constructor.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 30, null, viewIdToIndex));
    }

    // Views are mapped once and then handed to the base class.
    private ChallengeParticipantFragmentBinding(DataBindingComponent _bindingComponent,
            View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position, so a view
        // moved to another slot or type must be mirrored here or the cast throws
        // ClassCastException. The 0 means no observable fields are tracked.
        super(_bindingComponent, root, 0,
                (NestedScrollView) bindings[14],
                (AppCompatImageView) bindings[19],
                (DoubleButtonBottomView) bindings[29],
                (StepChallengeBarChartView) bindings[22],
                (FrameLayout) bindings[21],
                (ConstraintLayout) bindings[23],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[7],
                (InsetAwareFabButton) bindings[12],
                (InsetAwareFabButton) bindings[13],
                (Guideline) bindings[16], (Guideline) bindings[15],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[18],
                (View) bindings[25],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[2]);
        // Marks every bit dirty until invalidateAll below replaces the value with 2.
        this.dirtyFlags = -1L;
        // Clears the tags of the bound text views and, after them, of the FrameLayout in slot 0.
        this.currentStreakText.setTag(null);
        this.highestStreakText.setTag(null);
        this.trackerNameLabel.setTag(null);
        this.lastUpdateText.setTag(null);
        this.participantNameText.setTag(null);
        this.averageText.setTag(null);
        this.valueLabelText.setTag(null);
        this.maxText.setTag(null);
        this.valueText.setTag(null);
        this.trackerNameText.setTag(null);
        this.levelText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find this instance from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, which writes every view even if no state has been set yet.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs during binding leaves
        // a fresh bit for the next pass instead of having it wiped afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the variable once so the whole pass uses one state even if setParticipants swaps
        // it meanwhile.
        com.veldario.veldario.challenges.ui.participant.ChallengeParticipantState participants = this.participants;
        java.lang.String participantsCurrentStreak = null;
        java.lang.String participantsMax = null;
        com.veldario.core.ui.ui.StringOrResource participantsValueLabel = null;
        java.lang.String participantsHighestStreak = null;
        java.lang.String participantsTrackerName = null;
        java.lang.String participantsLevel = null;
        com.veldario.core.ui.ui.StringOrResource participantsLastUpdate = null;
        java.lang.String participantsAverage = null;
        java.lang.String participantsValue = null;
        java.lang.String participantsParticipantName = null;
        // Mask 3 covers bit 1 (state set) and bit 2 (invalidateAll). Example: right after
        // construction the flags are 2, 2 & 3 = 2, so the views are bound.
        long dirtyFlagsParticipantsReadBits = dirtyFlags & 3L;
        if (dirtyFlagsParticipantsReadBits != 0L) {
            // With null participants every local stays null, so each view below is handed null
            // instead of a value.
            if (participants != null) {
                participantsLastUpdate = participants.lastUpdate;
                participantsValueLabel = participants.valueLabel;
                participantsHighestStreak = participants.highestStreak;
                participantsTrackerName = participants.trackerName;
                participantsValue = participants.value;
                participantsLevel = participants.level;
                participantsCurrentStreak = participants.currentStreak;
                participantsAverage = participants.average;
                participantsParticipantName = participants.participantName;
                participantsMax = participants.max;
            }
        }

        if (dirtyFlagsParticipantsReadBits != 0L) {
            TextViewBindingAdapter.setText(currentStreakText, participantsCurrentStreak);
            TextViewBindingAdapter.setText(highestStreakText, participantsHighestStreak);
            // trackerName feeds three calls: the visibility input of trackerNameLabel and of
            // trackerNameText, and the text of trackerNameText. lastUpdate and valueLabel are
            // StringOrResource values and go through setStringOrResource instead of setText.
            DataBindingAdapters.setVisibleIfNotEmpty(trackerNameLabel, participantsTrackerName);
            DataBindingAdapters.setStringOrResource(lastUpdateText, participantsLastUpdate);
            TextViewBindingAdapter.setText(participantNameText, participantsParticipantName);
            TextViewBindingAdapter.setText(averageText, participantsAverage);
            DataBindingAdapters.setStringOrResource(valueLabelText, participantsValueLabel);
            TextViewBindingAdapter.setText(maxText, participantsMax);
            TextViewBindingAdapter.setText(valueText, participantsValue);
            TextViewBindingAdapter.setText(trackerNameText, participantsTrackerName);
            DataBindingAdapters.setVisibleIfNotEmpty(trackerNameText, participantsTrackerName);
            TextViewBindingAdapter.setText(levelText, participantsLevel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the 2 left by construction before the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; executeBindings still
            // rebinds everything because bit 2 alone passes the mask of 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 23 is accepted; any other id returns false, and a non-null value that
        // is not a ChallengeParticipantState throws ClassCastException.
        if (23 == variableId) {
            this.setParticipants((ChallengeParticipantState) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setParticipants(
            ChallengeParticipantState participants) {
        // The field is written outside the lock and the flag inside it; notifyPropertyChanged(23)
        // then tells listeners of the binding before a rebind is requested.
        this.participants = participants;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

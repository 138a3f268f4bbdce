/*
 * Fills the participant screen's text views from a ContestParticipantState. setParticipant, also
 * reached through setVariable with id 23, stores the state, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2; executeBindings takes and clears the flags and, if either
 * bit was set, reads nine state fields and writes them into ten text views. Views are resolved
 * once in the constructor: 18 by layout ID into slots 11 to 28, the rest from binding tags in
 * slots 0 to 10.
 */
package app.contest.databinding;

import android.view.View;

public class ContestParticipantBindingImpl2 extends ContestParticipantBinding {

    /**
     * Slots filled here are never written by executeBindings, although the chart, buttons and
     * image end up in fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_fab_back, 11);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_fab_settings, 12);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_group_scroll, 13);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_guideline_start, 14);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_guideline_end, 15);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_text_header_participant_name, 16);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_image, 17);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_bg_level, 18);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_text_caption_last_update, 19);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_container_chart_steps, 20);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_chart_steps, 21);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_container_streaks, 22);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_highest_streak_label, 23);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_streak_spacer, 24);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_current_streak_label, 25);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_text_steps_caption_total, 26);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_text_caption_average, 27);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_participant_text_steps_caption_max, 28);
    }

    public ContestParticipantBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 29 slots, one past the highest mapped slot, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ContestParticipantBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 are the text views executeBindings writes and slot 0 is the root frame;
        // the argument order must follow the base constructor's parameter list exactly.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.veldario.veldario.core.widgets.widget.barchart.challenge.StepChallengeBarChartView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton) bindings[11]
            , (com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on exactly the ten tag-located text views and the root, leaving
        // the ID-located views' tags as they are.
        this.currentStreakText.setTag(null);
        this.headerText.setTag(null);
        this.highestStreakText.setTag(null);
        this.lastUpdateText.setTag(null);
        this.nameText.setTag(null);
        this.stepsAverageText.setTag(null);
        this.stepsMaxText.setTag(null);
        this.stepsTotalText.setTag(null);
        this.streakSpacer.setTag(null);
        this.captionText.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Lets a later lookup on the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2 so the first pass runs; with no
                // participant set it passes null to every text adapter.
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
        // Routes id 23 through setParticipant so both entry points share the flag update; any
        // other id returns false and changes nothing.
        if (23 == variableId) {
            setParticipant((contest.state.ContestParticipantState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(contest.state.ContestParticipantState Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about variable 23 before the rebind is scheduled.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock pairs with the OR in setParticipant: a state set
        // during this pass re-sets 0x1 and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldario.core.ui.ui.StringOrResource participantLastUpdate = null;
        java.lang.String participantHighestStreak = null;
        java.lang.String participantTrackerName = null;
        java.lang.String participantLevel = null;
        java.lang.String participantCurrentStreak = null;
        java.lang.String participantAverage = null;
        java.lang.String participantMax = null;
        java.lang.String participantParticipantName = null;
        java.lang.String participantTotal = null;
        contest.state.ContestParticipantState participant = mParticipant;

        // Worked case: construction leaves 0x2, setParticipant makes it 0x3, and either value
        // passes the 0x3 mask; after a pass the flags are 0 and nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // All nine reads are skipped for a null participant, so every view receives null.
                if (participant != null) {
                    // read participant.lastUpdate
                    participantLastUpdate = participant.lastUpdate;
                    // read participant.highestStreak
                    participantHighestStreak = participant.highestStreak;
                    // read participant.trackerName
                    participantTrackerName = participant.trackerName;
                    // read participant.level
                    participantLevel = participant.level;
                    // read participant.currentStreak
                    participantCurrentStreak = participant.currentStreak;
                    // read participant.average
                    participantAverage = participant.average;
                    // read participant.max
                    participantMax = participant.max;
                    // read participant.participantName
                    participantParticipantName = participant.participantName;
                    // read participant.total
                    participantTotal = participant.total;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view receives the state field named in its call, which does not follow the
            // view's own field name: nameText gets currentStreak, headerText highestStreak,
            // highestStreakText participantName, currentStreakText average, streakSpacer total,
            // lastUpdateText max and captionText level.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, participantCurrentStreak);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, participantHighestStreak);
            // trackerName feeds two views, stepsTotalText through the bindString adapter and
            // stepsMaxText in the next two calls.
            com.veldario.core.ui.adapter.DataBindingAdapters.bindString(this.stepsTotalText, participantTrackerName);
            // stepsMaxText is written twice in a row with the same trackerName value, first by the
            // library setText and then by bindString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsMaxText, participantTrackerName);
            com.veldario.core.ui.adapter.DataBindingAdapters.bindString(this.stepsMaxText, participantTrackerName);
            // lastUpdate is a StringOrResource, so it goes through bindStringOrResource and lands
            // in stepsAverageText.
            com.veldario.core.ui.adapter.DataBindingAdapters.bindStringOrResource(this.stepsAverageText, participantLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highestStreakText, participantParticipantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStreakText, participantAverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streakSpacer, participantTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateText, participantMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, participantLevel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

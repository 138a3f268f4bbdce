/*
 * Fills the text views of a contest overview screen from a ContestOverviewState. setDetail, or
 * setVariable with id 23, stores the state, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then copies the name, invitation and description as they are and builds three
 * more strings from string-resource templates using the step count, start weekday and date, and
 * duration. Eleven views come from layout IDs into slots 7 to 17; the rest come from binding tags
 * in slots 0 to 6.
 */
package app.contest.databinding;

import com.veldario.veldario.androidui.R;

import android.view.View;

public class ContestOverviewBindingImpl extends ContestSummaryBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_container, 7);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_image_header, 8);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_guideline_start, 9);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_guideline_end, 10);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_text_time_til_start, 11);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_text_contest_description, 12);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_image_start, 13);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_image_goal, 14);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_image_duration, 15);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_fab_back, 16);
        sViewsWithIds.put(app.mapstyle.ViewIds.frag_contest_overview_btn_join, 17);
    }

    public ContestOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 18 slots, one past the highest mapped slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ContestOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base class constructor's parameter order exactly; slots 1 to 6
        // are cast to text views and slot 0, the root frame, is not passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.veldario.veldario.core.widgets.widget.icontextview.IconTextView) bindings[15]
            , (com.veldario.veldario.core.widgets.widget.icontextview.IconTextView) bindings[14]
            , (com.cm.baseAndroid.widget.RatioImageView) bindings[8]
            , (com.veldario.veldario.core.widgets.widget.icontextview.IconTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the lookup tags on the six text views the bindings write to, and on the root
        // frame.
        this.captionText.setTag(null);
        this.leaderboardText.setTag(null);
        this.stepsText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Lets a later lookup on the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flag value with 0x2, so the first pass runs and
                // formats the templates with defaults if no state has been set yet.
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
        // Id 23 is routed through setDetail so both entry points share the flag and notification
        // logic; any other id returns false.
        if (23 == variableId) {
            setDetail((app.contest6.ContestOverviewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(app.contest6.ContestOverviewState Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 23 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock lets a setDetail made during this
        // pass set 0x1 again and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailName = null;
        java.lang.String detailInvitation = null;
        java.lang.String detailDescription = null;
        java.lang.String stepsTemplateText = null;
        java.lang.String durationTemplateText = null;
        java.lang.String startTemplateText = null;
        app.contest6.ContestOverviewState detail = this.detail;

        if ((dirtyFlags & 0x3L) != 0) {
                // Defaults used when detail is null: 0 for the two counts and null for the weekday
                // and date, so the templates are still formatted.
                int detailSteps = 0;
                int detailDuration = 0;
                java.lang.String detailStartDate = null;
                java.lang.String detailStartWeekday = null;

                if (detail != null) {
                    // read detail.name
                    detailName = detail.name;
                    // read detail.steps
                    detailSteps = detail.steps;
                    // read detail.startDate
                    detailStartDate = detail.startDate;
                    // read detail.startWeekday
                    detailStartWeekday = detail.startWeekday;
                    // read detail.duration
                    detailDuration = detail.duration;
                    // read detail.invitation
                    detailInvitation = detail.invitation;
                    // read detail.description
                    detailDescription = detail.description;
                }

                // The step count is boxed as the single format argument; for example a state with
                // steps 8000 formats contest_steps_template with 8000, and the result goes to
                // subtitleText.
                stepsTemplateText = this.subtitleText.getResources().getString(R.string.contest_steps_template, java.lang.Integer.valueOf(detailSteps));
                // The weekday is the first format argument and the date the second, so the
                // template's placeholders must expect them in that order; the result goes to
                // titleText.
                startTemplateText = this.titleText.getResources().getString(R.string.contest_start_template, detailStartWeekday, detailStartDate);
                // Formatted from the boxed duration count; the result is shown in stepsText.
                durationTemplateText = this.stepsText.getResources().getString(R.string.contest_duration_template, java.lang.Integer.valueOf(detailDuration));
        }
        // Views are written only when a flag was set, so a pass with flags 0 touches neither
        // resources nor views.
        if ((dirtyFlags & 0x3L) != 0) {

            // name goes to captionText, description to leaderboardText and invitation to timeText,
            // each unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, detailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderboardText, detailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsText, durationTemplateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stepsTemplateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailInvitation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, startTemplateText);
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

/*
 * Binds a ContestGroupModel to a participant row: label goes to nameText, name to teamText, and
 * rank, as decimal text, to stepsText. The constructor takes eight view slots, four of them from
 * the id table, passes seven to the base class and tags the root with this binding. setVariable
 * with id 10 stores the model and sets dirty bit 1, invalidateAll sets bit 2, and executeBindings
 * consumes both under the lock before writing the three texts.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mapstyle.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import participants.ContestGroupModel;

public class ContestParticipantBindingImpl extends ItemContestParticipantBinding {
    /**
     * Slots 4 to 7 are found through these ids. Slots 0 to 3 are not listed, and slot 0 is the
     * root ConstraintLayout.
     */
    public static final SparseIntArray bindingIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIds = sparseIntArray;
        sparseIntArray.put(ViewIds.item_contest_participant_image_profile, 4);
        bindingIds.put(ViewIds.item_contest_participant_view_group_color, 5);
        bindingIds.put(ViewIds.item_contest_participant_text_steps, 6);
        bindingIds.put(ViewIds.item_contest_participant_text_last_synced, 7);
    }

    public ContestParticipantBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 8 is the slot count, so indexes run from 0 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, bindingIds));
    }

    private ContestParticipantBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The fourth to ninth arguments come from slots 3, 7, 2, 1, 6 and 5 in that order. The
        // casts fail with ClassCastException if the layout holds other view types.
        super(component, view, 0, (AppCompatImageView) views[4], (AppCompatTextView) views[3], (AppCompatTextView) views[7], (AppCompatTextView) views[2], (AppCompatTextView) views[1], (AppCompatTextView) views[6], (View) views[5]);
        // invalidateAll() replaces this value with 2 a moment later.
        this.dirtyFlags = -1;
        this.nameText.setTag((Object) null);
        this.teamText.setTag((Object) null);
        this.stepsText.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setVariable that runs
            // during binding sets a new bit for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContestGroupModel contestGroupModel = this.model;
        int rank = 0;
        String label = null;
        String name = null;
        String rankString = null;
        // Bit 1 comes from x() and bit 2 from invalidateAll(). Either one refreshes all three texts. A null
        // model gives null label and name and rank "0".
        if ((dirty & 3) != 0) {
            if (contestGroupModel != null) {
                label = contestGroupModel.label;
                rank = contestGroupModel.rank;
                name = contestGroupModel.name;
            }
            // Concatenating with an empty string gives the int's decimal text, e.g. rank 12
            // becomes "12".
            rankString = "" + rank;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, label);
            TextViewBindingAdapter.setText(this.teamText, name);
            TextViewBindingAdapter.setText(this.stepsText, rankString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, whether from setVariable or invalidateAll, counts as pending
            // until executeBindings clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in, so earlier bits are replaced. Bit 2 alone
            // still makes executeBindings rewrite all three texts.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 10 is the only variable id handled here. Any other id returns false with no change.
        if (10 != i) {
            return false;
        }
        this.model = (ContestGroupModel) obj;
        synchronized (this) {
            // Bit 1 marks a new model; requestRebind below leads to executeBindings, which reads
            // and clears it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

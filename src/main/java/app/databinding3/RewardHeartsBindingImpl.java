/*
 * Concrete binding for the my-hearts item. It maps the two image views by id, tags the root with
 * this binding and schedules a first pass. Its bind pass only clears the dirty flags, because no
 * view value comes from a variable. setVariable accepts id 30 and reports every other id as not
 * handled.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;
import androidx.databinding.library.R;
import rewards2.DalneRoUIMyHearts;

public class RewardHeartsBindingImpl extends RewardHeartsBinding {

    // view map
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Both images are found by id and fill slots 1 and 2, while slot 0 is the root
        // ConstraintLayout.
        viewIdMap.put(ViewIds.item_reward_system_my_hearts_background, 1);
        viewIdMap.put(ViewIds.item_reward_system_my_hearts_heart_icon, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x2.
     */
    public long mDirtyFlags = -1;

    public RewardHeartsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root and the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    @SuppressWarnings("unchecked")
    private RewardHeartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From here until executeBindings runs, hasPendingBindings returns true.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass: nothing is written to the views, but
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of the hearts; the layout binds nothing from it
        if (30 == variableId) {
            DalneRoUIMyHearts myHearts = (DalneRoUIMyHearts) variable;
        } else {
            variableSet = false;
        }
        // Returns true only for id 30, so any other id is left to other bindings.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

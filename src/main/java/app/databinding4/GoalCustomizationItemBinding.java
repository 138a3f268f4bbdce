/*
 * Binding for a goal customization item whose root card, checkbox and text view are looked up once
 * by mapBindings and handed to the superclass. It declares no bound expressions, so
 * executeBindings only clears the dirty flags. invalidateAll and hasPendingBindings share
 * mDirtyFlags under the object lock, and setVariable accepts only variable id 37.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids5.ViewIds;
import app.labels.ListItem;
import androidx.databinding.library.R.id;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;

public class GoalCustomizationItemBinding extends AbstractCheckBoxLabelBinding {
    /**
     * Maps the checkbox and text view ids to slots 1 and 2 of the bindings array; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.item_goal_customization_item_checkbox_current, 1);
        sViewsWithIds.put(ViewIds.item_goal_customization_item_text_customization, 2);
    }

    public GoalCustomizationItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots cover the root card plus the two mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views mapped once, so the super call can use them
    private GoalCustomizationItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (SmoothCheckBox) bindings[1], (AppCompatTextView) bindings[2]);
        // Starts with every bit set, and invalidateAll then narrows it to 2, so a rebind is
        // pending as soon as the binding exists.
        this.mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tags the root so later lookups from that view return this binding.
        view.setTag(id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind() is called after the lock is released.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Returns true only for id 37 and false for every other id. For id 37 the value is cast to
        // ListItem, so a non-null object of any other type throws.
        if (37 == i) {
            ListItem listItem = (ListItem) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

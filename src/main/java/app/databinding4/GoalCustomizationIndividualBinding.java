/*
 * Binding for an individual customization item. It finds the checkbox and the text input by id,
 * passes them to CheckableInputBinding, tags the root card with itself and schedules a first pass.
 * Nothing from the data is written into the views, so a pass only clears mDirtyFlags. setVariable
 * accepts a ListItem under id 37 without keeping it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids5.ViewIds;
import app.labels.ListItem;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;

public class GoalCustomizationIndividualBinding extends CheckableInputBinding {

    /**
     * Holds slots 1 and 2 of the array built by mapBindings; slot 0 is the root card.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.item_goal_customization_individual_checkbox_current, 1);
        viewIdMap.put(ViewIds.item_goal_customization_individual_edit_text, 2);
    }

    public GoalCustomizationIndividualBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private GoalCustomizationIndividualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (checkbox_current) is passed as the SmoothCheckBox and slot 2 (edit_text) as the
        // TextInputEditText.
        super(bindingComponent, root, 0
                , (SmoothCheckBox) bindings[1]

                , (TextInputEditText) bindings[2]
        );
        ((MaterialCardView) bindings[0]).setTag(null);

        // Lets a binding lookup on this root view return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a pass only clears the pending flags; hasPendingBindings() stays true until
            // then.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the rebind-all bit; hasPendingBindings() reports true until executeBindings()
            // resets it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 37 is accepted. A null item passes the cast, while an object of another type
        // throws ClassCastException.
        if (37 == variableId) {
            // the item is only type-checked; this layout binds no values from it
            ListItem listItem = (ListItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

/*
 * Data binding for the add-tracker header row, laid out like the active-tracker header: the root
 * is the header text. After construction the binding is tagged on the root and invalidated. Since
 * no variable is accepted and no field is observed, executeBindings has nothing to do but reset
 * the flag.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables: the adapter writes into the views directly.
 */
public class AddTrackerHeaderBindingImpl extends AddTrackerHeaderBinding {
    /**
     * -1 marks every bit dirty until invalidateAll sets just bit 1.
     */
    private long mDirtyFlags = -1L;

    public AddTrackerHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, holding the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private AddTrackerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is tracked and onFieldChange stays false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells data binding that no variable id is known to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

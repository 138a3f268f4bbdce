/*
 * Concrete binding for the bottom-sheet list layout. The public constructor runs one mapBindings
 * pass that collects the root NestedScrollView at index 0 and the RecyclerView found by id at
 * index 1, and the private constructor casts both and forwards the list to the base class. There
 * are no variables or observed fields, so the dirty flag starts at -1, invalidateAll sets it to 1,
 * and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.ViewIds;

public class BottomSheetListBinding extends BottomSheetListBaseBinding {

    /**
     * Maps child view ids to bindings-array indices; index 0 is kept for the root, which the
     * private constructor reads as the NestedScrollView.
     */
    public static final SparseIntArray childIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        childIdMap.put(ViewIds.frag_bottom_sheet_list, 1);
    }

    public BottomSheetListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view
    ) {
        // An array size of 2 covers the root at index 0 and the single mapped child at index 1.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, null, childIdMap)
        );
    }

    private BottomSheetListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                view,
                0,
                (RecyclerView) bindings[1]
        );

        ((NestedScrollView) bindings[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding key. invalidateAll() runs last, after
        // every field is set.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,
            Object value
    ) {
        // Every id is accepted and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

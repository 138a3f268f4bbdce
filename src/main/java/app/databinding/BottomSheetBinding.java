/*
 * Concrete binding for the bottom sheet layout, which binds no variables, so its binding work is
 * only bookkeeping. The public constructor maps the root and two id-tagged views into a three-slot
 * array. The private constructor hands slots 1 and 2 to the base class, clears the root's tag and
 * registers itself on the view. invalidateAll then marks it dirty and schedules a rebind, and
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.ViewIds;
import androidx.databinding.library.R;

public class BottomSheetBinding extends AbstractBottomSheetBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.frag_bottom_sheet_header, 1);
        viewIdMap.put(ViewIds.frag_bottom_sheet_list, 2);
    }

    public BottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (RecyclerView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can find it from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, since no variable of this layout feeds a
        // view.
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flag is what turns hasPendingBindings
        // false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

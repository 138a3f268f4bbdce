/*
 * Binds a screen made of a back FAB, a header text and an RTFView inside a ConstraintLayout root.
 * Three ids map to slots 1 to 3, with the root at slot 0, and the private constructor casts them
 * into the base constructor. The header text, slot 2, is passed as txtEmptyView and not kept. No
 * expressions exist, so binding passes only clear the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;


public class RtfFabBindingImpl extends RtfFabBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_rtf_fab_back, 1);
        sViewsWithIds.put(R.id.frag_rtf_text_header, 2);
        sViewsWithIds.put(R.id.frag_rtf_rtf, 3);
    }

    public long dirtyFlags = -1L;
    public RtfFabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 4 slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RtfFabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InsetAwareFabButton) bindings[1]
            , (RTFView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // set root
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here because executeBindings ignores which bits are set; 1
            // is enough to keep hasPendingBindings true until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns true for every id without storing anything, so setting any variable on this
        // binding succeeds silently.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

/*
 * Concrete binding for an active tracker row. Four child ids map to slots 1 to 4, the root
 * ConstraintLayout is slot 0, and the constructor hands the slots to the base class. Only variable
 * id 2 is recognised; its value is cast to TrackingItem and not kept. The dirty flag follows the
 * same set-on-invalidate, clear-on-execute cycle, seeded here with 2.
 */
package tracker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids3.ViewIds;

import androidx.databinding.library.R;

import app.tracking.TrackingItem;

public class ActiveTrackersItemBindingImpl extends ActiveTrackersItemBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 rather than 1; hasPendingBindings only tests for nonzero, so both
            // values mean pending.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any other id returns false, telling callers this binding has no such variable.
        if (2 != i) {
            return false;
        }
        // The variable is type-checked but not stored.
        TrackingItem item = (TrackingItem) obj;
        // For id 2, a non-null value of another type fails the cast with ClassCastException before
        // this return.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.active_trackers_icon, 1);
        sparseIntArray.put(ViewIds.active_trackers_item_text_banner, 2);
        sparseIntArray.put(ViewIds.active_trackers_item_text, 3);
        sparseIntArray.put(ViewIds.path, 4);
    }

    public ActiveTrackersItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private ActiveTrackersItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is passed as textView2 and ends up as text; slot 2 is passed as textView and ends
        // up as bannerText.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

/*
 * Binds a GPComponent to the icon button layout and writes its headline into the label.
 * setVariable stores the component under id 8 and sets bit 0, and invalidateAll sets bit 1; both
 * schedule a rebind. executeBindings takes and clears the flags under the lock, then updates the
 * label when either bit was set, so a full rebind and a new component do the same work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids2.ViewIds;
import app.model.GPComponent;
import androidx.databinding.library.R;

public class IconButtonBinding extends AbstractIconButtonBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bit 0: view data changed, bit 1: full rebind pending
    public long dirtyFlags = -1L;

    static {
        // Slots 2 and 3 hold the background and icon views. Slot 1, the label, is not in this map
        // and is found by mapBindings through its binding tag; slot 0 is the root.
        viewIdMap.put(ViewIds.item_image_button_icon_background, 2);
        viewIdMap.put(ViewIds.item_image_button_icon_font, 3);
    }

    public IconButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private IconButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[2], (IconTextView) bindings[3], (TextView) bindings[1]);
        this.label.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them; dropping a pending bit 0 changes
            // nothing, because bit 1 alone triggers the same label update.
            this.dirtyFlags = 2L;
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
        // Any other id returns false, telling the caller the variable was not set here.
        if (8 != variableId) {
            return false;
        }
        // A null component is stored as given; executeBindings then passes a null headline, which
        // clears the label.
        this.viewData = (GPComponent) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets under one lock, so a setVariable arriving during binding raises a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GPComponent gPComponent = this.viewData;
        String gPComponentHeadline = null;
        // Mask 3 covers both bits. Flags 2 after construction and 1 after setVariable each pass
        // this check.
        if ((dirtyFlags & 3) != 0 && gPComponent != null) {
            gPComponentHeadline = gPComponent.headline;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, gPComponentHeadline);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

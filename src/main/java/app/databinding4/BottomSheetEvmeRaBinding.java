/*
 * Concrete binding for the bottom sheet with a tip image, tip header, image credits and offer
 * views. The public constructor has mapBindings walk the inflated tree into a ten-slot array,
 * placing each id by viewIndices, and the private constructor casts slots 1 to 9 onto the
 * base-class fields. The layout has no variables, so the dirty flag only records whether a rebind
 * is pending: invalidateAll raises it and schedules a rebind, and executeBindings just clears it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.cm.baseAndroid.widget.RatioFrameLayout;

public class BottomSheetEvmeRaBinding extends AbstractBottomSheetEvmeRaBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the layout root,
     * so the ids use 1 to 9, which is why the array size below is 10.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; after construction every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_goal_tip_container_image, 1);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_offer_item_image_header, 2);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_goal_tip_header, 3);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_table_row, 4);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_image_credits_txt, 5);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_offer_item_text_tip, 6);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_offer_item_text_header, 7);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_offer_item_text_teaser, 8);
        viewIndices.put(app.ids5.ViewIds.bottom_sheet_offer_item_container_description, 9);
    }

    public BottomSheetEvmeRaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndices));
    }

    private BottomSheetEvmeRaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RatioFrameLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (LinearLayout) bindings[9], (ImageView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (TableRow) bindings[4]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1 just below.
        this.mDirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to identify the NestedScrollView root, so the view's
        // plain tag is free.
        nestedScrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No view depends on data, so executing only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, because executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

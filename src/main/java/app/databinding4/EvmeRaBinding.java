/*
 * Binds the goal tip layout, whose root is a ConstraintLayout, to the eight named views of
 * EvmeRaBindingBase, with no bound variables. The constructor maps views by id through VIEW_IDS,
 * hands them to the base class and marks everything dirty. executeBindings then only clears the
 * flags, because no view depends on data.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioFrameLayout;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.ids5.ViewIds;
import androidx.databinding.library.R;

public class EvmeRaBinding extends EvmeRaBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the eight ids fill slots 1 to 8 and the array needs 9 entries.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.frag_goal_tip_image_container, 1);
        VIEW_IDS.put(ViewIds.frag_goal_tip_image, 2);
        VIEW_IDS.put(ViewIds.frag_goal_tip_text_header_big, 3);
        VIEW_IDS.put(ViewIds.frag_goal_tip_text_tip, 4);
        VIEW_IDS.put(ViewIds.frag_goal_tip_text_header, 5);
        VIEW_IDS.put(ViewIds.frag_goal_tip_text_teaser, 6);
        VIEW_IDS.put(ViewIds.frag_goal_tip_container_description, 7);
        VIEW_IDS.put(ViewIds.frag_goal_tip_fab_back, 8);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until invalidateAll narrows it
     * to the single bit 0x1 at the end of construction.
     */
    public long dirtyFlags = -1;

    public EvmeRaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private EvmeRaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the widget type of its view; for example, slot 8, mapped from
        // frag_goal_tip_fab_back, becomes fabBack.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7], (InsetAwareFabButton) bindings[8], (ImageView) bindings[2],
                (RatioFrameLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so that DataBindingUtil.getBinding(root) can
        // return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for every id without storing the value.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

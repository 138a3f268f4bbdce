/*
 * Data binding for a tracker-information row. Its two views are located by id through
 * VIEWS_WITH_IDS, not by binding tags: the name text and the connection-check image. Only the
 * root's tag is cleared before the binding registers on the root and invalidates. Like the other
 * rows, it binds no variables and watches no fields.
 */
package binding;

import tracker.binding.ItemTrackerInformationBinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.veldario.veldario.androidui.R;

/**
 * Binds no variables: the adapter writes into the views directly.
 */
public class TrackerInformationItemBindingImpl extends ItemTrackerInformationBinding {
    /**
     * Maps view ids to binding slots: txt_name to slot 1 and frag_tracker_connection_check to slot
     * 2, the slots the constructor casts to text and image.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.txt_name, 1);
        VIEWS_WITH_IDS.put(R.id.frag_tracker_connection_check, 2);
    }

    /**
     * -1 means fully dirty until invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public TrackerInformationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root and slots 1 and 2 come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private TrackerInformationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The name text comes before the check image, matching the order of
        // ItemTrackerInformationBinding's constructor parameters.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; only the dirty flag is reset.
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
        // No variable is accepted, so any setVariable call reports that it was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

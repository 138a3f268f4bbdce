/*
 * Concrete binding for the feed description block. mapBindings fills a 3-slot array with the root
 * LinearLayout in slot 0, and VIEW_IDS puts the header in slot 1 and the RTF view in slot 2. No
 * variables are bound, so dirtyFlags only records whether a pass is pending, and executeBindings
 * simply clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.article.ResourceIds;

import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public class FeedDescriptionBindingImpl extends FeedDescriptionBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        ids.put(ResourceIds.item_feed_description_block_text_header, 1);
        ids.put(ResourceIds.item_feed_description_block_rtf, 2);
    }

    public FeedDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count, 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private FeedDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (RTFView) views[2], (AppCompatTextView) views[1]);
        // Starts with every bit set; invalidateAll() then sets it to 1.
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
        	// Clears without reading the flags, since nothing here depends on them.
        	this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        	if(this.dirtyFlags == 0) {
        		return false;
        	}
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        	this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

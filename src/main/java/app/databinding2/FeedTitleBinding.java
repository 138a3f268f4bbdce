/*
 * Extends TextItemBinding, using its inherited text view and item field. setVariable(20) or
 * setItem stores the model, raises bit 1, notifies property 20 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes the title through
 * DataBindingAdapters.bindText.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import news.NewsItemSeparatorUIModel;

/**
 * Binds a NewsItemSeparatorUIModel's title into the text view. In dirtyFlags, bit 1 marks a new
 * item and bit 2 a full rebind set by invalidateAll().
 */
public class FeedTitleBinding extends TextItemBinding {

    /**
     * Read and written under synchronized(this) everywhere except the constructor.
     */
    public long dirtyFlags;

    public FeedTitleBinding(DataBindingComponent bindComp, View view) {
        // Two slots: 0 is the root FrameLayout and 1 is the text view handed to the base class.
        this(bindComp, view, ViewDataBinding.mapBindings(bindComp, view, 2, null, null));
    }

    private FeedTitleBinding(DataBindingComponent bindComp, View view, Object[] views) {
        super(bindComp, view, 0, (AppCompatTextView) views[1]);
        // Starts with every bit set; invalidateAll() below then narrows it to 2.
        this.dirtyFlags = -1L;
        this.text.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        StringOrResource title;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsItemSeparatorUIModel item = this.item;
        // Example: setItem alone leaves flags 1 and invalidateAll alone leaves 2; both pass mask
        // 3, while 0 skips binding.
        if ((flags & 3L) != 0) {
            // A null item gives a null title, which bindText receives as-is.
            title = item != null ? item.title : null;
        } else {
            title = null;
        }
        if ((flags & 3L) != 0) {
            DataBindingAdapters.bindText(this.text, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with 2, which still passes mask 3 on the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // 20 is item's variable id; other ids return false and leave state unchanged.
        if (20 == variableId) {
            setItem((NewsItemSeparatorUIModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setItem(NewsItemSeparatorUIModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Bit 1 is raised before notifying and requesting the rebind, so the pass they trigger
        // sees it.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

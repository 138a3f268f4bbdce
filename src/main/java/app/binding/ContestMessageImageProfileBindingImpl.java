/*
 * Binds one ChallengesChatUiModel to a layout with an icon text view and two text views, writing
 * the model's caption to the title view and its message to the value view. setVariable stores the
 * model and sets dirty bit 0, invalidateAll sets bit 1, and both request a rebind. executeBindings
 * later reads and clears those bits under the object's lock, and writes the views only if one of
 * them was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.ChallengesChatUiModel;
import app.ids.ViewIds;
import androidx.databinding.library.R;

public class ContestMessageImageProfileBindingImpl
extends ChallengeStateLabelBindingBase {
    public long dirtyFlags;
    /**
     * Only the icon text view, slot 3, is found by view id, so slots 0 to 2 come from the layout's
     * binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(ViewIds.item_contest_message_image_profile, 3);
    }

    public ContestMessageImageProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private ContestMessageImageProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (IconTextView)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2]);
        // invalidateAll at the end of this constructor replaces this -1 with 2 and schedules the
        // first pass.
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Storing this binding as a tag on the root view lets the binding be fetched from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChallengesChatUiModel item = this.item;
        String caption = null;
        // bit 0: item changed, bit 1: everything invalidated
        long l2 = l & 3;
        StringOrResource message;
        // With a null item, caption and message stay null and both views are given null; for
        // example, after invalidateAll the flags are 2, 2 & 3 is 2, and the pass runs with nulls.
        if (l2 != 0 && item != null) {
            caption = item.caption;
            message = item.message;
        } else {
            message = null;
        }
        if (l2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, caption);
            DataBindingAdapters.setStringOrResource(this.valueView, message);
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
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Only variable id 10 is accepted; any other id returns false and leaves the item and
        // flags as they were.
        if (10 == n) {
            this.item = (ChallengesChatUiModel)object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(10);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

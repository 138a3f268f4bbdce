/*
 * Binds one question row layout to a QuestionUIModel. Construction maps the layout's views into
 * slots, hands them to QuestionItemBindingBase and marks everything dirty. setVariable stores the
 * model and sets a dirty bit, and executeBindings, run after requestRebind, copies progress,
 * specification and text into the three text views. mDirtyFlags, guarded by the instance lock,
 * carries the pending state between these calls.
 */
package questionnaire;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import question.QuestionUIModel;

import app.resources2.ResourceIds;

public class QuestionItemBinding extends QuestionItemBindingBase {
    // Static Variables
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full rebind is due; starting at -1 sets every
     * bit, so hasPendingBindings is true before the first rebind.
     */
    public long mDirtyFlags = -1;

    // Static Block
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4, the container, is found by view id; mapBindings fills slots 0 to 3 from the
        // layout's binding tags instead.
        sViewsWithIds.put(ResourceIds.frag_question_container_items, 4);
    }

    // Constructor
    public QuestionItemBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(
                _bindingComponent, _root, 5,
                null, sViewsWithIds));
    }

    private QuestionItemBinding(final DataBindingComponent _bindingComponent, final View _root,
                                final Object[] bindings) {
        // Argument order must match the base constructor: the container, then first, second and
        // third text taken from slots 1, 3 and 2.
        super(_bindingComponent, _root, 0, (LinearLayout) bindings[4],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);

        // Removes the binding tags that mapBindings read to locate these views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding look the binding up again from the
        // view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Functionality
    @Override
    public void executeBindings() {
        long dirtyFlags_local;
        synchronized (this) {
            dirtyFlags_local = this.mDirtyFlags;
            this.mDirtyFlags = 0x0;
        }

        QuestionUIModel itemLocal = item;
        StringOrResource itemProgress = null;
        CharSequence itemSpecification = null;
        CharSequence itemText_1_local = null;

        // Either bit 0x1 (item set) or 0x2 (full invalidation) triggers an update; with a null
        // item all three views receive null.
        final long dirtyFlags = (dirtyFlags_local & 0x3);
        if (dirtyFlags != 0x0) {
            if (itemLocal != null) {
                itemProgress = itemLocal.progress;
                itemSpecification = itemLocal.text;
                itemText_1_local = itemLocal.specification;

            }
        }
        if (dirtyFlags != 0x0) {
            DataBindingAdapters.setStringOrResource(this.firstText, itemProgress);
            // The names cross over: secondText shows the model's specification and thirdText shows
            // its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemText_1_local);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, itemSpecification);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int _viewId, @Nullable final Object _data) {
        boolean variableSet = false;
        // Only variable id 15 is handled; any other id returns false and changes nothing.
        if (15 == _viewId) {
            this.item = (QuestionUIModel) _data;
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

/*
 * Shows a contest message item's message in the single text view of a title row, using dirty
 * flags: bit 0x1 for a new item, bit 0x2 for a full invalidation, both cleared by executeBindings.
 * Only item.message is read; the caption is not used here.
 */
package app.contest.databinding;

import android.view.View;

public class ContestMessageTitleBindingImpl extends ContestHeaderBaseBinding {

    public ContestMessageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null as the ID map means both slots, the root at 0 and the text view at 1, are
        // found only through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ContestMessageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Removes the lookup tags from the text view and root container once they are resolved.
        this.textView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones initial value, so the first pass still
                // binds the message.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 10 is rejected with false, leaving the item and flags
        // untouched.
        if (10 == variableId) {
            this.item = (chat.contest.ContestMessageItemUIModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock that setVariable uses, so an item set during
        // this pass triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veldario.core.ui.ui.StringOrResource androidXDatabindingViewDataBindingSafeUnboxItemMessage = null;
        chat.contest.ContestMessageItemUIModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // When no item is set, the adapter is still called, with null.
                if (item != null) {
                    // read item.message
                    androidXDatabindingViewDataBindingSafeUnboxItemMessage = item.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.veldario.core.ui.adapter.DataBindingAdapters.bindStringOrResource(this.textView, androidXDatabindingViewDataBindingSafeUnboxItemMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

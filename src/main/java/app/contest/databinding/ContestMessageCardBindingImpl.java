/*
 * Binds a contest message item's caption into the title view and its message into the subtitle
 * view of a message card, using dirty flags: setVariable stores the item and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears the flags, then rewrites both
 * texts if either bit was set. Views are located once, in the constructor, and the binding
 * attaches itself to the root view.
 */
package app.contest.databinding;

import android.view.View;

public class ContestMessageCardBindingImpl extends ContestCardBaseBinding {

    /**
     * Maps layout view IDs to slots in the bindings array; slots 3 and 4 are filled from these
     * IDs, while slots 0 to 2 are found through the layout's binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.mapstyle.ViewIds.item_contest_message_image_profile, 3);
        sViewsWithIds.put(app.mapstyle.ViewIds.item_contest_message_card, 4);
    }

    public ContestMessageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the views into a 5-slot array before the private constructor casts them; the
        // size must exceed the highest mapped slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ContestMessageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as the card and slot 3, the profile view, as an image view; slots 1 and
        // 2 are the two text views the bindings write to.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the lookup tags once the views are resolved, so they no longer carry binding
        // markers.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under the data binding id lets later lookups from that
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, the flags with 0x2, discarding the all-ones initial value;
        // 0x2 alone still passes the 0x3 mask in executeBindings.
        synchronized(this) {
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
        // Only variable id 10 is accepted; any other id leaves the item and flags unchanged and
        // returns false.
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
        // Taking and clearing the flags under the same lock as setVariable means an item set while
        // binding re-sets 0x1 and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemCaption = null;
        com.veldario.core.ui.ui.StringOrResource androidXDatabindingViewDataBindingSafeUnboxItemMessage = null;
        chat.contest.ContestMessageItemUIModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both text adapters still run, receiving null.
                if (item != null) {
                    // read item.caption
                    androidXDatabindingViewDataBindingSafeUnboxItemCaption = item.caption;
                    // read item.message
                    androidXDatabindingViewDataBindingSafeUnboxItemMessage = item.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidXDatabindingViewDataBindingSafeUnboxItemCaption);
            com.veldario.core.ui.adapter.DataBindingAdapters.bindStringOrResource(this.subtitleText, androidXDatabindingViewDataBindingSafeUnboxItemMessage);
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

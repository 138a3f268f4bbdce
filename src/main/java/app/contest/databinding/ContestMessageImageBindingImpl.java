/*
 * Writes a contest message item's caption into the title text and its message into the body text
 * of an image message layout. setVariable stores the item, marks bit 0x1 dirty and requests a
 * rebind; invalidateAll marks bit 0x2; executeBindings consumes the flags and, when either is set,
 * reads the item and updates both views. View references are resolved once in the constructor.
 */
package app.contest.databinding;

import android.view.View;

public class ContestMessageImageBindingImpl extends ContestMessageImageBinding {

    /**
     * The view with the profile id fills slot 3 and is passed as profileIcon, which the base class
     * does not keep; the image view fills slot 4 and becomes mProfileImage.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.mapstyle.ViewIds.item_contest_message_image_profile, 3);
        sViewsWithIds.put(app.mapstyle.ViewIds.item_contest_message_image, 4);
    }

    public ContestMessageImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 5 slots, one past the highest mapped slot, 4; slots 0 to 2 are found through
        // the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ContestMessageImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become titleText and bodyText, the only views the bindings write to; slot
        // 0 is the root container.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.veldario.veldario.core.widgets.widget.icontextview.IconTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the lookup tags on the two bound text views and the root once they are resolved.
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later lookup on the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flag value with 0x2, so the first pass runs and
                // writes both texts even with no item set.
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
        // Variable id 10 is the only one handled; other ids return false and leave mItem alone.
        if (10 == variableId) {
            this.mItem = (chat.contest.ContestMessageItemUIModel) variable;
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
        // The snapshot and reset share the lock with setVariable, so an item set mid-bind leaves
        // 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemCaption = null;
        com.veldario.core.ui.ui.StringOrResource androidXDatabindingViewDataBindingSafeUnboxItemMessage = null;
        chat.contest.ContestMessageItemUIModel item = mItem;

        // Worked case: after construction the flags are 0x2; setting an item ORs in 0x1, giving
        // 0x3; both pass the 0x3 mask, while 0 after a completed pass skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both adapters are still called, with null.
                if (item != null) {
                    // read item.caption
                    androidXDatabindingViewDataBindingSafeUnboxItemCaption = item.caption;
                    // read item.message
                    androidXDatabindingViewDataBindingSafeUnboxItemMessage = item.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidXDatabindingViewDataBindingSafeUnboxItemCaption);
            com.veldario.core.ui.adapter.DataBindingAdapters.bindStringOrResource(this.bodyText, androidXDatabindingViewDataBindingSafeUnboxItemMessage);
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

/*
 * Binding for a goal-discover list card. It writes the ListItem's header, subtitle and position
 * into the name, description and potential texts. setVariable stores the item, sets dirty bit 0
 * and asks for a rebind. executeBindings reads and clears mDirtyFlags while holding this object's
 * monitor, then reads listItem and fills the views outside it. A change that arrives after the
 * flags are cleared sets a bit again, so it gets its own pass. The two image views are found by id
 * only and receive no values.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ids5.ViewIds;
import androidx.databinding.library.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import feed.items.ListItem;

public class GoalDiscoverItemBinding extends GoalDiscoverBaseBinding {

    /**
     * Only the images are listed, as slots 4 and 5. Slots 0 to 3 (card, name, description,
     * potential) are not in the map. mapBindings fills them from the binding tags the layout gives
     * its bound views, and the constructor clears those tags afterwards.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit 0: the item changed, bit 1: everything must be rebound
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.item_goal_discover_image, 4);
        viewIdMap.put(ViewIds.item_goal_discover_image_add, 5);
    }

    public GoalDiscoverItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots, from 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private GoalDiscoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]

                , (AppCompatTextView) bindings[3]

                , (AppCompatImageView) bindings[4]

                , (AppCompatImageView) bindings[5]

                , (AppCompatTextView) bindings[2]

                , (AppCompatTextView) bindings[1]
        );
        this.card.setTag(null);
        this.potentialText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying then zeroing under the lock means each set bit is handled by exactly one pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int potential = 0;
        ListItem item = listItem;
        String listItemItemHeader = null;
        String listItemItemSubtitle = null;
        String potentialLabel = null;

        // The 0x3 mask matches either bit, so both a new item (bit 0) and a full rebind (bit 1)
        // refresh all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                listItemItemHeader = item.header;
                // position becomes the displayed potential. If an item has position 12, the label
                // reads "Potential: 12"; with no item, potential stays 0 and the label reads
                // "Potential: 0", while name and description get null.
                potential = item.position;
                listItemItemSubtitle = item.subtitle;
            }
            potentialLabel = ("Potential: " + potential);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.potentialText, potentialLabel);
            TextViewBindingAdapter.setText(this.descriptionText, listItemItemSubtitle);
            TextViewBindingAdapter.setText(this.nameText, listItemItemHeader);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the item's variable id. Any other id leaves the state unchanged and returns false.
        if (5 == variableId) {
            listItem = (ListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 5, then asks for a pass; the pass reads the new item
            // through the bit set just above.
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

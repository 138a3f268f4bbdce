/*
 * Concrete binding for a final-page item that writes a GroupListItem's headline and time-to-goal
 * into the title and caption views. setVariable with id 10 stores the item in groupItem, marks bit
 * 0 dirty and requests a rebind. executeBindings then takes and clears the flags under a lock and
 * applies both texts. The constructor maps seven slots and schedules a first full bind.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.mapstyle.ViewIds;
import contest.groups.GroupListItem;
import androidx.databinding.library.R;

public class ItemContestFinalPageBindingImpl extends ItemContestFinalPageBinding {

    /**
     * Slots 3 to 6 hold the card, place image, group icon and steps text, found by id. Slots 1 and
     * 2, passed as the fourth and sixth constructor arguments, are the bound texts, and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_contest_final_page_container_card, 3);
        sViewsWithIds.put(ViewIds.item_contest_final_page_image_place, 4);
        sViewsWithIds.put(ViewIds.item_contest_final_page_group_icon, 5);
        sViewsWithIds.put(ViewIds.item_contest_final_page_text_steps, 6);
    }

    public ItemContestFinalPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemContestFinalPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the layout tags on the two bound texts and the root once the fields hold those
        // views.
        this.title.setTag(null);
        this.caption.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the root's R.id.dataBinding tag so it can be retrieved from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Bit 0 is ORed in so a pending full rebind is kept. Ids other than 10 return false, and a
        // value that is not a GroupListItem throws ClassCastException.
        if (10 == variableId) {
            this.groupItem = (GroupListItem) variable;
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
        // Copying and then clearing the flags under the lock means a setVariable during this pass
        // triggers a fresh pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadline = null;
        GroupListItem item = this.groupItem;
        StringOrResource itemTimeToGoal = null;

        // Bit 0 or bit 1 triggers the reads; a null groupItem leaves the headline and timeToGoal
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.headline
                    itemHeadline = item.headline;
                    // read item.timeToGoal
                    itemTimeToGoal = item.timeToGoal;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // headline is a plain String, so it goes through TextViewBindingAdapter, while
            // timeToGoal is a StringOrResource and so goes through DataBindingAdapters.
            TextViewBindingAdapter.setText(this.title, itemHeadline);
            DataBindingAdapters.setText(this.caption, itemTimeToGoal);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

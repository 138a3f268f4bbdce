/*
 * Concrete binding for a reward row. The constructor maps nine views, keeps three more in fields
 * of its own and schedules a first pass. setVariable with id 18 stores the reward, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * flags, reads four strings from the reward, chooses between two views by whether redemptionDate
 * is null, then writes all texts and visibilities in one block.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ViewIds;
import app.rewards.DalneRoUIReward;
import androidx.databinding.library.R;

public class WorkItemBindingImpl extends WorkItemBinding {

    // view map
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the image container and the image are found by id, in slots 7 and 8; slots 0 to 6
        // come from binding tags.
        viewIdMap.put(ViewIds.image_container, 7);
        viewIdMap.put(ViewIds.image, 8);
    }

    // views
    @NonNull
    public final FrameLayout mboundView3;
    /**
     * Slot 4, which shows the reward's redemptionDate.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    /**
     * Slot 5, which is visible only when redemptionDate is null.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tagsContainer;

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x2; bit 0x1 marks a new
     * reward.
     */
    public long mDirtyFlags = -1;

    public WorkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    @SuppressWarnings("unchecked")
    private WorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 0 root, 2 title, 6 subtitle, 8 image, 7 cardView and 1 count.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (com.cm.baseAndroid.widget.RatioImageView) bindings[8], (com.google.android.material.card.MaterialCardView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);

        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Slot 3 is a container whose visibility is always the opposite of tagsContainer's.
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.countText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.countText.setTag(null);
        this.tagsContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.tagsContainer.setTag(null);
        this.count.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and reset under one lock, so a reward set during this pass
            // triggers another one.
            this.mDirtyFlags = 0;
        }
        DalneRoUIReward item = this.mItem;
        String dalneRoUIRewardCount = null;
        String dalneRoUIRewardTitle = null;
        boolean unavailable = false;
        // Both visibility values are computed only inside the 0x3 block; when that block is
        // skipped, no view is touched.
        int unavailableJavaLangObject0InverseTagsContainerVISIBLEGONE = 0;
        String dalneRoUIRewardCost = null;
        int unavailableJavaLangObject0InverseImageContainerVISIBLEGONE = 0;
        String dalneRoUIRewardDescription = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null reward leaves all four strings null, so the row is treated as having no
            // redemptionDate.
            if (item != null) {
                // read item.description
                dalneRoUIRewardDescription = item.description;
                // read item.title
                dalneRoUIRewardTitle = item.title;
                // read item.count
                dalneRoUIRewardCount = item.redemptionDate;
                // read item.cost
                dalneRoUIRewardCost = item.cost;
            }

            // without a count the tags are shown instead of the count
            unavailable = dalneRoUIRewardCount == null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (unavailable) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, a null redemptionDate makes tagsContainer VISIBLE and mboundView3 GONE,
            // and any non-null value gives the reverse.
            unavailableJavaLangObject0InverseTagsContainerVISIBLEGONE = (unavailable) ? View.VISIBLE : View.GONE;
            unavailableJavaLangObject0InverseImageContainerVISIBLEGONE = (unavailable) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Text targets as written: title gets description, subtitle gets cost, countText gets
            // redemptionDate and count gets title.
            TextViewBindingAdapter.setText(this.title, dalneRoUIRewardDescription);
            TextViewBindingAdapter.setText(this.subtitle, dalneRoUIRewardCost);
            // GONE takes the container out of the layout, not just out of sight, so the
            // neighbouring views can shift.
            this.mboundView3.setVisibility(unavailableJavaLangObject0InverseImageContainerVISIBLEGONE);
            TextViewBindingAdapter.setText(this.countText, dalneRoUIRewardCount);
            this.tagsContainer.setVisibility(unavailableJavaLangObject0InverseTagsContainerVISIBLEGONE);
            TextViewBindingAdapter.setText(this.count, dalneRoUIRewardTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of the item
        if (18 == variableId) {
            // A non-null variable of another type throws ClassCastException here; null clears the
            // reward.
            this.mItem = (DalneRoUIReward) variable;
            synchronized (this) {
                // OR keeps a pending 0x2 from invalidateAll.
                mDirtyFlags |= 0x1L;
            }
            // Listeners hear property 18 before the rebind is scheduled.
            notifyPropertyChanged(18);
            requestRebind();
        } else {
            // False tells the caller that this layout has no variable with that id.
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

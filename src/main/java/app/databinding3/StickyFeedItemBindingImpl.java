/*
 * Concrete binding for the sticky feed card. The constructor maps seven views, hands them to the
 * base class and schedules a first pass. setVariable with id 35 stores the task, sets dirty bit
 * 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags, reads the task's header with its current and target counts,
 * and writes the header and a "count/goal" string to the title and subtitle views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ViewIds;
import app.rewards.DalneRoUITask;
import androidx.databinding.library.R;
import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;

public class StickyFeedItemBindingImpl extends StickyFeedItemBinding {

    // view map
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The card, image, guideline and button are found by id in slots 3 to 6. The subtitle and
        // title come from binding tags in slots 1 and 2, and slot 0 is the root FrameLayout.
        viewIdMap.put(ViewIds.item_feed_big_card, 3);
        viewIdMap.put(ViewIds.item_feed_big_image, 4);
        viewIdMap.put(ViewIds.item_feed_default_guideline_image_end, 5);
        viewIdMap.put(ViewIds.item_feed_sticky_button, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x2; bit 0x1 marks a new task.
     */
    public long mDirtyFlags = -1;

    public StickyFeedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private StickyFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: title is slot 2 and subtitle is slot 1.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[3], (RatioImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[5], (com.google.android.material.button.MaterialButton) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which writes a null title and 0/0 before any task is set.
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
            // The flags are taken and reset under one lock, so a bit set by setVariable during
            // this pass waits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DalneRoUITask item = this.mItem;
        String dalneRoUITaskTitle = null;
        // The counts default to 0, so the subtitle text is built even without a task.
        int dalneRoUITaskCount = 0;
        int dalneRoUITaskGoal = 0;
        String stringBuilderDalneRoUITaskCountRewardUtilsToStringDalneRoUITaskGoal = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null task, the title stays null and both counts stay 0, giving a subtitle of
            // 0/0. With currentCount 3 and countToReach 10, the subtitle reads 3/10.
            if (item != null) {
                // read item.title
                dalneRoUITaskTitle = item.header;
                // read item.count
                dalneRoUITaskCount = item.currentCount;
                // read item.goal
                dalneRoUITaskGoal = item.countToReach;
            }
            // "count/goal"
            stringBuilderDalneRoUITaskCountRewardUtilsToStringDalneRoUITaskGoal = (dalneRoUITaskCount + "/" + dalneRoUITaskGoal);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // This uses the library's TextViewBindingAdapter with plain Strings rather than
            // StringOrResource values.
            TextViewBindingAdapter.setText(this.title, dalneRoUITaskTitle);
            TextViewBindingAdapter.setText(this.subtitle, stringBuilderDalneRoUITaskCountRewardUtilsToStringDalneRoUITaskGoal);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of the item
        if (35 == variableId) {
            // A non-null variable of another type throws ClassCastException here; null clears the
            // task.
            this.mItem = (DalneRoUITask) variable;
            synchronized (this) {
                // OR keeps a pending 0x2 from invalidateAll.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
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

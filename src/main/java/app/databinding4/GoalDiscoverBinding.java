/*
 * Binds a goal discover list item, rooted in a SwipeActionView, to the GoalOverviewItem set under
 * variable id 6. It writes the item's advertising into titleText and its header into subtitleText.
 * setVariable stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * takes and clears both bits under the lock before reading the item. The card, image, chip and
 * done views are only located, not bound.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import me.thanel.swipeactionview.SwipeActionView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids5.ViewIds;
import androidx.databinding.library.R;
import com.veldario.goals.ui.overview.GoalOverviewItem;

public class GoalDiscoverBinding extends GoalDiscoverBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 0 to 2 have no id entry. They are the root and the two texts written by
        // executeBindings, and they are the only views whose tags the constructor clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.item_goal_discover_card_done, 3);
        VIEW_IDS.put(ViewIds.item_goal_discover_text_done, 4);
        VIEW_IDS.put(ViewIds.item_goal_discover_card, 5);
        VIEW_IDS.put(ViewIds.item_goal_discover_image, 6);
        VIEW_IDS.put(ViewIds.item_goal_discover_chip_done_count, 7);
        VIEW_IDS.put(ViewIds.item_goal_discover_chip_series, 8);
    }

    public long dirtyFlags = -1;

    public GoalDiscoverBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private GoalDiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText is taken from slot 2 and subtitleText from slot 1. The argument order follows
        // the base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[5], (MaterialCardView) bindings[3], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (SwipeActionView) bindings[0]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.swipeActionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 replaces mOverviewGoal (null allowed), marks bit 0x1, tells property listeners
        // about id 6 and schedules a rebind. Other ids return false.
        if (6 == variableId) {
            this.mOverviewGoal = (GoalOverviewItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setVariable arriving during the
            // bind therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String overviewGoalAdvertising = null;
        com.veldario.goals.ui.overview.GoalOverviewItem overviewGoal = this.mOverviewGoal;
        java.lang.String overviewGoalHeader = null;

        // Mask 0x3 covers both the variable bit and the invalidate bit. For example, 0x1 after
        // setVariable or 0x2 after invalidateAll both pass, while 0 skips the view writes.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both strings null, so both texts are then set to null.
            if (overviewGoal != null) {
                // read overviewGoal.advertising
                overviewGoalAdvertising = overviewGoal.advertising;
                // read overviewGoal.header
                overviewGoalHeader = overviewGoal.header;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts go through TextViewBindingAdapter.setText, so any handling of null or empty
            // values is left to that adapter.
            TextViewBindingAdapter.setText(this.titleText, overviewGoalAdvertising);
            TextViewBindingAdapter.setText(this.subtitleText, overviewGoalHeader);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

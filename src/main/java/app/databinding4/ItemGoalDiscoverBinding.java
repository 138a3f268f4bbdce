/*
 * Concrete binding for the partial_bottom_sheet_goal layout, which shows a goal's name,
 * description and a done/undo button built from a GoalBottomSheetState. setVariable with id 7
 * passes the value to setCard, which stores the state, sets dirty bit 1 and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings takes a snapshot of the flags and clears them
 * under the lock; when bit 1 or 2 is set, it derives the name, description, button text and tint
 * from the card and writes them to counter, label and rightButton. A null card gives null texts
 * and the not-done look.
 */
package app.databinding4;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.goals.GoalBottomSheetState;

public class ItemGoalDiscoverBinding extends SetGoalCardBindingBase {
    /**
     * Only slots 4 to 11 come from ids; slots 1 to 3 are filled by mapBindings from views tagged
     * for binding, which are the three views whose tags the private constructor clears, and slot 0
     * is the NestedScrollView root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Bit 1 means the card changed and bit 2 means invalidateAll ran; executeBindings writes the
     * views when either is set.
     */
    public long mDirtyFlags;

    static {
        viewIndices.put(app.ids5.ViewIds.item_goal_discover_card, 4);
        viewIndices.put(app.ids5.ViewIds.item_goal_discover_image, 5);
        viewIndices.put(app.ids5.ViewIds.item_goal_discover_chip_done_count, 6);
        viewIndices.put(app.ids5.ViewIds.item_goal_discover_chip_series, 7);
        viewIndices.put(app.ids5.ViewIds.partial_goal_bottom_sheet_container_offers, 8);
        viewIndices.put(app.ids5.ViewIds.partial_goal_bottom_sheet_button_details, 9);
        viewIndices.put(app.ids5.ViewIds.partial_goal_bottom_sheet_button_tips, 10);
        viewIndices.put(app.ids5.ViewIds.partial_goal_bottom_sheet_button_statistics, 11);
    }

    public ItemGoalDiscoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndices));
    }

    private ItemGoalDiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the details button, slot 3 the bound button, and slots 11 and 10 the
        // statistics and tips buttons, in the order the base constructor takes them; slot 8 is the
        // offers container.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (MaterialButton) bindings[9], (MaterialButton) bindings[3], (MaterialButton) bindings[11], (MaterialButton) bindings[10], (LinearLayout) bindings[8]);
        this.mDirtyFlags = -1L;
        // The three bound views and the root have their binding tags cleared once mapBindings has
        // located them.
        this.counter.setTag(null);
        this.label.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag(null);
        this.rightButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still triggers the writes, so a binding with no card yet shows null
            // texts and the light_green done button.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.databinding4.SetGoalCardBindingBase
    public void setCard(GoalBottomSheetState value) {
        // The state is stored before the flag is raised, so the executeBindings pass that the flag
        // triggers reads the new card.
        this.mCardData = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int drawableColor;
        String buttonText;
        long dirtyFlags;
        String goalDescription;
        String goalName;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a setCard that arrives
            // during the pass raises bit 1 again and causes another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoalBottomSheetState card = this.mCardData;
        String str = null;
        // Neither bit 1 nor bit 2 is set, so nothing is derived and the write block below is
        // skipped as well.
        if ((dirtyFlags & 3) == 0) {
            goalName = null;
            goalDescription = null;
            drawableColor = 0;
            buttonText = null;
        } else {
            if (card != null) {
                String goalName2 = card.goalName;
                goalName = goalName2;
                str = card.goalDescription;
            } else {
                goalName = null;
            }
            // A null card counts as not done, which selects the light_green tint and the done
            // label.
            boolean done = card != null ? card.done : false;
            if ((dirtyFlags & 3) != 0) {
                long dirtyFlags2;
                // These bits record which branch was taken; the final check masks with 3, so they
                // do not change what is written.
                dirtyFlags |= done ? 8L : 4L;
                if (done) {
                    dirtyFlags2 = 32;
                } else {
                    dirtyFlags2 = 16;
                }
                dirtyFlags |= dirtyFlags2;
            }
            // For example, done=true gives a background_grey tint and the undo label, and
            // done=false gives light_green and the done label.
            int colorFromResource = getColorFromResource(this.rightButton, done ? com.veldario.veldario.androidui.R.color.background_grey : com.veldario.veldario.androidui.R.color.light_green);
            String string = this.rightButton.getResources().getString(done ? com.veldario.veldario.androidui.R.string.label_goal_bottom_sheet_undo : com.veldario.veldario.androidui.R.string.label_goal_bottom_sheet_done);
            goalDescription = str;
            drawableColor = colorFromResource;
            buttonText = string;
        }
        // Same mask as above: each time a card is set or invalidateAll runs, all four values are
        // written, including nulls.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.counter, goalName);
            TextViewBindingAdapter.setText(this.label, goalDescription);
            TextViewBindingAdapter.setText(this.rightButton, (CharSequence) buttonText);
            MaterialButton materialButton = this.rightButton;
            // The tint is wrapped as a single-color ColorStateList, so every button state shows
            // the same color.
            materialButton.setBackgroundTintList(ColorStateList.valueOf(drawableColor));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 is the card variable; any other id returns false so the caller knows the layout
        // does not declare it.
        if (7 != variableId) {
            return false;
        }
        setCard((GoalBottomSheetState) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }

    /** Inflates the partial_bottom_sheet_goal layout and binds it. */
    public static ItemGoalDiscoverBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding registered for partial_bottom_sheet_goal and casts it
        // to this type; with attachToParent false the view is only measured against parent's
        // layout params and is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.partial_bottom_sheet_goal, parent, attachToParent);
    }
}

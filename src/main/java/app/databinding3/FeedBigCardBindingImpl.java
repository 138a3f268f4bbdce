/*
 * Concrete binding for the big feed card. The constructor maps the inflated views into an array,
 * hands them to the base class and forces a first full bind. setItem, reached directly or through
 * setVariable id 28, stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock,
 * reads the item's subtitle, description and title, and writes them to the title, subtitle and
 * button views through DataBindingAdapters.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.events.ListItem;
import app.resources.ViewIds;
import androidx.databinding.library.R;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;
import com.nex3z.notificationbadge.NotificationBadge;

public class FeedBigCardBindingImpl extends FeedBigCardBinding {

    // view map
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These views are found by id rather than by binding tag, each keyed by its view id to the
        // slot it takes in the bindings array, here slots 4 to 7.
        viewIdMap.put(ViewIds.item_feed_big_card, 4);
        viewIdMap.put(ViewIds.item_feed_big_image, 5);
        viewIdMap.put(ViewIds.item_feed_default_guideline_image_end, 6);
        viewIdMap.put(ViewIds.badge, 7);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x2. Bit 0x1 marks a new item
     * and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public FeedBigCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into 8 slots: slot 0 is the root FrameLayout,
        // slots 1 to 3 are the tagged text views and button, and slots 4 to 7 are the views listed
        // in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    @SuppressWarnings("unchecked")
    private FeedBigCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 7 badge, 4 card, 5 image, 1 title, 2 subtitle, 6 guide and 3
        // button.
        super(bindingComponent, root, 0, (NotificationBadge) bindings[7], (com.google.android.material.card.MaterialCardView) bindings[4], (com.cm.baseAndroid.widget.RatioImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[6], (com.google.android.material.button.MaterialButton) bindings[3]);
        // The binding tags are only needed to locate views during mapping, so they are cleared
        // once the views are in the array.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.button.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending 0x1; that is harmless because
            // 0x2 alone still passes the 0x3 test in executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame are bound in one pass.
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
            // Reading and clearing under one lock means a concurrent setItem either lands in this
            // snapshot or leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass works on one object even if setItem runs
        // meanwhile.
        ListItem.DetailedListItem Item = this.mItem;
        StringOrResource ItemComment = null;
        StringOrResource ItemTitle = null;
        StringOrResource ItemGoText = null;
        // Either bit triggers the reads. With a null item, all three values stay null and are
        // still passed on to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                ItemComment = Item.getSubtitle();
                ItemGoText = Item.getDescription();
                ItemTitle = Item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title view shows the item's subtitle, and its visibility also follows that
            // value. The subtitle view shows the item's title, and the button shows its
            // description.
            DataBindingAdapters.setText(this.title, ItemComment);
            DataBindingAdapters.setTextVisibility(this.title, ItemComment);
            DataBindingAdapters.setText(this.subtitle, ItemTitle);
            DataBindingAdapters.setButtonText(this.button, ItemGoText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of the item
        if (28 == variableId) {
            // A non-null variable of another type throws ClassCastException here; null passes
            // through and clears the item.
            setItem((ListItem.DetailedListItem) variable);
        } else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ListItem.DetailedListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear property 28 before the rebind is scheduled.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

/*
 * Binds a UISequenceDetailItem to the pause screen of a sequence: the duration string, name and
 * clarification fill three text views. The media card, image, video player and two floating
 * buttons are only mapped to fields. Eleven views are gathered by tag and id and passed by slot to
 * SequenceDetailPauseBindingBase. setItem stores the item and marks bit 0x1, invalidateAll marks
 * bit 0x2, and each scheduled executeBindings clears the flags and rewrites all three texts.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;
import androidx.databinding.library.R;

public class SequenceDetailPauseBinding extends SequenceDetailPauseBindingBase  {

    /**
     * Ids map to slots 4 to 10. Slots 1 to 3 are the bound text views found by tag, and slot 0 is
     * the root NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frag_sequence_detail_pause_text_header, 4);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_pause_container_media, 5);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_pause_video_main, 6);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_pause_image_main, 7);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_pause_fab_info, 8);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_pause_fab_play_pause, 9);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_pause_text_get_ready, 10);
    }

    public SequenceDetailPauseBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SequenceDetailPauseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as headerText, slot 1 as getReadyText and slot 2 as timerText, the
        // three views whose text is bound. These are distinct from the views with the text_header
        // and text_get_ready ids at slots 4 and 10.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[5]
            , (FloatingActionButton) bindings[8]
            , (FloatingActionButton) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (PlayerView) bindings[6]
            );
        // Clear the tags used to find the three text views and the root, then register this
        // binding on the root.
        this.headerText.setTag(null);
        this.getReadyText.setTag(null);
        this.timerText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a first bind, so the texts are written even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which does no harm because both bits pass the
                // 0x3 test.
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
        // Id 21 goes through setItem; any other id returns false.
        if (21 == variableId) {
            setItem((UISequenceDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(UISequenceDetailItem Item) {
        // Store, mark bit 0x1, notify id 21, then request the rebind. Storing first means the bind
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setItem during the bind schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UISequenceDetailItem item = mItem;
        String itemDurationString = null;
        String itemClarification = null;
        String itemName = null;

        // Example: with an item set and flags 0x1, 0x1 & 0x3 = 1, so the three strings are read. A
        // null item leaves all three null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemDurationString = item.durationString;
            itemName = item.name;
            itemClarification = item.clarification;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The duration string goes to headerText, the name to getReadyText and the
            // clarification to timerText.
            TextViewBindingAdapter.setText(this.headerText, itemDurationString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.getReadyText, itemName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timerText, itemClarification);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

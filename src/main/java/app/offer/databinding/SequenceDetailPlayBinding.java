/*
 * Binds a UISequenceDetailItem to the playing screen of a sequence: the duration string, name and
 * clarification go to three text views. The images, media container, video player and two floating
 * buttons are only mapped to fields. The constructor gathers ten views by binding tag and id,
 * passes them by slot to SequenceDetailPlayBindingBase and schedules a first bind. setItem and
 * invalidateAll set dirty bits under a lock, and executeBindings clears them in one locked step
 * before rewriting all three texts.
 */
package app.offer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.ViewIds;
import androidx.databinding.library.R;

public class SequenceDetailPlayBinding extends SequenceDetailPlayBindingBase  {

    /**
     * Ids map to slots 4 to 9. Slots 1 to 3 are the bound text views found by tag, and slot 0 is
     * the root NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frag_sequence_detail_play_container_media, 4);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_play_video_main, 5);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_image_main, 6);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_play_video_fab_play_pause, 7);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_play_fab_info, 8);
        sViewsWithIds.put(ViewIds.frag_sequence_detail_image_repetitions, 9);
    }

    public SequenceDetailPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SequenceDetailPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id frag_sequence_detail_image_main (slot 6) is passed as headerImage, and
        // the one with id frag_sequence_detail_image_repetitions (slot 9) as mainImage. Slots 3, 1
        // and 2 become repetitionsText, subtitleText and titleText.
        super(bindingComponent, root, 0
            , (ImageViewWithStatusBarHeightTop) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (FrameLayout) bindings[4]
            , (FloatingActionButton) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (FloatingActionButton) bindings[7]
            , (PlayerView) bindings[5]
            );
        // Clear the mapping tags on the three text views and the root, then register this binding
        // on the root.
        this.repetitionsText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, which writes null to all three texts if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which passes the 0x3 mask just as 0x1 does.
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
        // Id 21 is handled by setItem; any other id returns false.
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
        // The item is stored first. Then bit 0x1 is set under the lock, listeners for id 21 are
        // notified and a rebind is requested.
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
        synchronized(this) {
            // Copy and clear in one locked step, so a setItem during the bind sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UISequenceDetailItem item = mItem;
        String itemDurationString = null;
        String itemClarification = null;
        String itemName = null;

        // Example: flags 0x2 from invalidateAll with an item already set pass 0x2 & 0x3 = 2, so
        // the item's three strings are read and written.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemDurationString = item.durationString;
            itemName = item.name;
            itemClarification = item.clarification;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The duration string goes to repetitionsText, the name to subtitleText and the
            // clarification to titleText.
            TextViewBindingAdapter.setText(this.repetitionsText, itemDurationString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemClarification);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete card binding that fills a button label and two text views from a ContestHistoryUiItem,
 * passing its StringOrResource values to DataBindingAdapters. setItem, also reached through
 * setVariable with id 10, stores the item, marks bit 0 dirty and requests a rebind.
 * executeBindings then takes and clears the flags, reads the item once and applies its title,
 * subtitle and button text. The constructor maps six slots, with the card itself as slot 0, and
 * schedules a first full bind.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import app.mapstyle.ViewIds;
import app.ui.listeners.ContestHistoryUiItem;
import androidx.databinding.library.R;

public class ItemContestCardBindingImpl extends ItemContestCardBinding  {

  /**
   * Only the image and the guideline are found by id; slots 0 to 3 (the card, the two text views
   * and the button) are the bound views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.contest_image, 4);
    sViewsWithIds.put(ViewIds.contest_default_guideline_image_end, 5);
  }

    public ItemContestCardBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemContestCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The card is slot 0, the root, so the card field and the root view are the same object.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (Guideline) bindings[5]
            , (RatioImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the layout tags on each bound view, including the card that is also the root.
        this.button.setTag(null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
            // Routes through setItem so both entry points share the same flag and notify logic;
            // ids other than 10 return false, and a value of the wrong type throws
            // ClassCastException.
            if (10 == variableId) {
                setItem((ContestHistoryUiItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(ContestHistoryUiItem Item) {
        this.item = Item;
        synchronized(this) {
            // ORed in so that a pending full rebind set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setItem during this pass leaves bit
        // 0 set for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringOrResource itemButtonText = null;
        StringOrResource itemSubtitle = null;
        StringOrResource itemTitle = null;
        ContestHistoryUiItem item = this.item;

        // Either dirty bit triggers the reads; with a null item all three values stay null and are
        // passed to the adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                    // read item.buttonText
                    itemButtonText = item.buttonText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These values are StringOrResource objects rather than plain strings, so they go
            // through DataBindingAdapters instead of TextViewBindingAdapter.
            DataBindingAdapters.setButtonText(this.button, itemButtonText);
            DataBindingAdapters.setText(this.titleText, itemSubtitle);
            DataBindingAdapters.setVisibility(this.titleText, itemSubtitle);
            DataBindingAdapters.setText(this.subtitleText, itemTitle);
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

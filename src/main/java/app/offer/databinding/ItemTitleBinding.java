/*
 * Binds an OfferDescription to two text views: the sub-header goes to titleText and the text to
 * subtitleText, each followed by a hideIfEmpty call with the same string. setItem stores the item,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the flags under
 * a lock and, when either bit is set, writes both views. The static inflate returns the binding
 * DataBindingUtil creates for the layout.
 */
package app.offer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.veldario.core.ui.adapter.DataBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.offer.OfferDescription;
import androidx.databinding.library.R;

public class ItemTitleBinding extends ItemTitleBindingBase  {

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the three slots come only from the layout's binding tags: slot 0
        // the root LinearLayout, slots 1 and 2 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleText and slot 1 subtitleText, the reverse of slot order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Drop the tags used to locate these views and the root, then register this binding on the
        // root under R.id.dataBinding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so both views get written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; either bit alone passes the 0x3 test in
                // executeBindings, so no update is lost.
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
        // Variable id 11 is routed through setItem, so dirty marking and notification match a
        // direct call; a value of another type throws ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((OfferDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(OfferDescription Item) {
        // The item is stored before the flag is set, so the scheduled bind reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 11 and then requests the rebind; the views are not
        // updated within this call.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and zero the flags in one locked step, so a setItem arriving during the bind sets a
        // fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferDescription item = mItem;
        String itemSubHeader = null;
        String itemText = null;

        // Example: after setItem, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so both strings are read.
        // With a null item they stay null and the views are given null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemText = item.text;
            itemSubHeader = item.subHeader;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is set before hideIfEmpty, so that call receives the same string the view now
            // holds.
            TextViewBindingAdapter.setText(this.titleText, itemSubHeader);
            DataBindingAdapters.hideIfEmpty(this.titleText, itemSubHeader);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemText);
            DataBindingAdapters.hideIfEmpty(this.subtitleText, itemText);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** Inflates item_description_block and binds it (the generated binding's inflate). */
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.item_description_block, root, attachToRoot);
    }
}

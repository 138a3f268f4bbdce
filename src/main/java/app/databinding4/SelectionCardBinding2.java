/*
 * Binds the item_goal_offer layout, whose root is a SelectionCard, to a UIReferencedOfferGroup set
 * under variable id 5, and shows the group's name as the card's label. setItem stores the group
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits and calls
 * setLabel.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.goals.UIReferencedOfferGroup;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import androidx.databinding.library.R;

public class SelectionCardBinding2 extends SelectionCardHandlerBaseBinding {

    public long dirtyFlags = -1;

    public SelectionCardBinding2(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // mapBindings is asked for one slot with no id map, so slot 0 is the root card itself. The
        // cast runs inside the super call because Java permits nothing before it.
        super(bindingComponent, root, 0
                , (SelectionCard) ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                        null)[0]);
        this.multiselect.setTag(null);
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
        if (5 == variableId) {
            // Goes through setItem so that flags, notification and rebind stay together. Other ids
            // return false.
            setItem((UIReferencedOfferGroup) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable UIReferencedOfferGroup Item) {
        // A null group is accepted; the next pass then sets a null label.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under one lock, so a setItem during the pass sets new bits
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        UIReferencedOfferGroup item = this.item;

        // Mask 0x3 covers both bits, for example 0x1 from setItem or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read UIReferencedOfferGroup.name
                itemName = item.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.multiselect.setLabel(itemName);
        }
    }

    /** Inflates the item_goal_offer layout and binds it. */
    public static SelectionCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.item_goal_offer, parent, attachToParent);
    }
}

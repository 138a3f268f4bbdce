/*
 * Binds a layout whose root is a SelectionCard to a ListItem set under variable id 37, and shows
 * the item's text as the card's label. setVariable stores the item in data and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears both bits and calls setLabel with the text,
 * or with null when no item is set.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.labels.ListItem;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import androidx.databinding.library.R;

public class SelectionCardItemBinding extends AbstractTextLabelBinding {

    public long dirtyFlags = -1;

    public SelectionCardItemBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // One slot with no id map means slot 0 is the root. It is passed up as labelView and cast
        // back to SelectionCard wherever a SelectionCard method is needed.
        super(bindingComponent, root, 0
                , (SelectionCard) ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                        null)[0]);
        ((SelectionCard) this.labelView).setTag(null);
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
        // Id 37 replaces data, marks bit 0x1, notifies listeners of id 37 and schedules a rebind.
        // A value that is not a ListItem throws ClassCastException.
        if (37 == variableId) {
            this.data = (ListItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(37);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataText = null;
        ListItem data = (ListItem) this.data;

        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.text
                dataText = data.text;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ((SelectionCard) this.labelView).setLabel(dataText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

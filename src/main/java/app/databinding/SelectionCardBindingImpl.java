/*
 * Sets a selection card's label from the subheadline of a GPComponent, one way only. setVariable
 * and invalidateAll mark dirtyFlags and ask for a rebind. executeBindings takes and clears the
 * flags under the lock and calls setLabel whenever either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.R;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import app.model.GPComponent;

/**
 * Implementation of the respective binding. Takes the input as a label and displays it.
 */
public class SelectionCardBindingImpl extends SelectionCardBindingBase {
    //initialize parameters.
    public long dirtyFlags = -1;

    /**
     * Constructor
     * @param _bindingComponent
     * @param _root
     */
    public SelectionCardBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Both slots come from binding tags, since no id map is given: 0 is the linear root and 1
        // the card.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    // binds the views found by mapBindings.
    private SelectionCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (SelectionCard) bindings[1]);

        //bind views.
        this.selectionCard.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        //tag
        _root.setTag(R.id.dataBinding, this);
        // 0x2 makes the first pass call setLabel, with null until a component is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // declare values.
        long dirtyFlags = 0;
        java.lang.String viewDataSubheadline = null;

        // Copying and zeroing under one lock keeps any bit set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // get view model.
        GPComponent d = data;

        // mark updates.
        boolean dirtyViewData = ((dirtyFlags & 0x3L) != 0);

        // get field values.
        if (dirtyViewData && d != null) {
            viewDataSubheadline = d.subheadline;
        }

        // update views.
        if (dirtyViewData) {
            // This passes null when no component is bound; what the card then shows depends on
            // setLabel.
            selectionCard.setLabel(viewDataSubheadline);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough because the dirty test checks both bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object _data) {
        boolean found = false;
        // Only id 8 is handled; any other id returns false.
        if (8 == variableId) {
            data = (GPComponent) _data;
            synchronized (this) {
                // The OR keeps a pending 0x2 from invalidateAll.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            found = true;
        }
        return found;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

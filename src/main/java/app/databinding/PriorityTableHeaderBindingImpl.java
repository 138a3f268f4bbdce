/*
 * Fills a table header row from the TableRowHeader inside a GPComponent: headerRowOne goes to
 * titleView, headerRowTwo to priorityView and headerRowThree to bodyView. It reuses the
 * priority-text base, passing a Guideline where that base expects its first view. Changes are
 * tracked in dirtyFlags and applied by executeBindings once a rebind runs, and nothing flows from
 * the views back to the data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.R;
import app.ids2.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.GPComponent;
import app.model.TableRowHeader;

/**
 * Implementation of the respective view binding.
 */
public class PriorityTableHeaderBindingImpl extends PriorityTextBindingBase {

    // views.
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // properties.
        VIEWS_WITH_IDS = new SparseIntArray();
        // The guideline is found by id at index 4. Indices 1 to 3 hold the text views and index 0
        // the root.
        VIEWS_WITH_IDS.put(ViewIds.item_table_header_guide, 4);
    }

    // update flag.
    public long dirtyFlags = -1;

    /**
     * Constructor
     * @param _bindingComponent
     * @param _root
     */
    public PriorityTableHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The 5 slots cover indices 0 to 4.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEWS_WITH_IDS));
    }

    // binds the views found by mapBindings.
    private PriorityTableHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The base constructor takes image, title, body, priority in that order, so the title is
        // index 1, the body index 3 and the priority index 2.
        super(_bindingComponent, _root, 0,
                (Guideline) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);

        // bind views.
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.priorityView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // tag
        _root.setTag(R.id.dataBinding, this);
        // 0x2 forces a first pass that leaves all three texts null while no component is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // declare accessors.
        long dirtyFlags = 0;
        String tableRowHeaderHeaderRowOne = null;
        String tableRowHeaderHeaderRowTwo = null;
        String tableRowHeaderHeaderRowThree = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // get # assign data model.
        GPComponent d = data;
        TableRowHeader h = null;

        // check updates.
        boolean dirtyData = (dirtyFlags & 0x3L) != 0;
        // Despite its name, this records whether a header object is present, not whether it
        // changed.
        boolean dirtyTableRowHeader = false;

        // get properties.
        if (dirtyData && d != null) {
            // If there is no component, or the component's tableRowHeader is null, all three
            // locals stay null and the next step clears the views.
            h = d.tableRowHeader;
            dirtyTableRowHeader = h != null;
            if (dirtyTableRowHeader){
                tableRowHeaderHeaderRowThree = h.headerRowThree;
                tableRowHeaderHeaderRowOne = h.headerRowOne;
                tableRowHeaderHeaderRowTwo = h.headerRowTwo;
            }
        }

        // update views.
        if (dirtyData) {
            // This runs whenever either flag bit is set, whether or not a header was found.
            TextViewBindingAdapter.setText(titleView, tableRowHeaderHeaderRowOne);
            TextViewBindingAdapter.setText(bodyView, tableRowHeaderHeaderRowThree);
            TextViewBindingAdapter.setText(priorityView, tableRowHeaderHeaderRowTwo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from any setVariable or invalidateAll until a pass zeroes the flags.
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
            // Assigning 0x2 is enough because the dirty test masks both bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean found = false;
        // Only id 8 is accepted, and the cast requires a GPComponent.
        if (8 == variableId) {
            this.data = (GPComponent) value;
            synchronized (this) {
                // The OR keeps a pending 0x2.
                this.dirtyFlags |= 0x1L;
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

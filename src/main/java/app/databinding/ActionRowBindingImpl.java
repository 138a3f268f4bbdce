/*
 * Binds a GPComponent to a row layout: its headline is shown in a text view, and edits typed into
 * that view are written back into the headline. Setting the component or calling invalidateAll
 * sets bits in dirtyFlags and schedules a rebind. executeBindings then takes and clears those bits
 * under the object's lock, pushes the headline onto the view and, only on a full invalidation,
 * installs the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;
import app.ids2.ViewIds;
import app.model.GPComponent;

/**
 * Implementation of the respective binding class
 */
public class ActionRowBindingImpl extends IconTextBaseBinding {

    // variables.
    public InverseBindingListener dataListener = new InverseBindingListener() {
        // Runs when the watched text changes and copies the view's current text into the headline
        // of the bound component.
        @Override
        public void onChange() {
            // value of the two-way bound field.
            String textIn = TextViewBindingAdapter.getTextString(textView);
            // get view data bean.
            GPComponent d = viewData;
            // The edit is dropped while no component is bound.
            if ((boolean) (d != null)) {
                // update
                d.headline = textIn;
            }
        }
    };

    // property resources.
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // property ids.
        VIEWS_WITH_IDS = new SparseIntArray();
        // The icon is found by this id and stored at index 2 of the mapBindings array; the private
        // constructor casts index 0 as the root layout and index 1 as the text view.
        VIEWS_WITH_IDS.put(ViewIds.item_action_row_button_icon, 2);
    }

    /**
     * Bit 0x1 means a new component was set and bit 0x2 means a full rebind. The value -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    /**
     * Constructor
     * @param _bindingComponent
     * @param _root
     */
    public ActionRowBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 3 is the length of the array that mapBindings fills, covering indices 0 to 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, VIEWS_WITH_IDS));
    }

    // binds the views found by mapBindings.
    private ActionRowBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (IconTextView) bindings[2]
                , (TextView) bindings[1]);

        // bind: views.
        textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // tag
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // declare values.
        long dirtyFlags = 0;
        String viewDataHeadline = null;

        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a setVariable that runs during
            // this pass sets fresh bits instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // get view model.
        GPComponent d = viewData;

        // mark updates.
        boolean dirtyViewData = ((dirtyFlags & 0x3L) != 0);

        // get field values.
        if (dirtyViewData && d != null) {
            viewDataHeadline = d.headline;
        }

        // update views.
        if (dirtyViewData) {
            // This also runs when no component is bound, so binding null gives flags 0x1 and sets
            // the text to null.
            TextViewBindingAdapter.setText(textView, viewDataHeadline);
        }
        // The watcher is attached only on a full rebind. After construction the flags are 0x2, or
        // 0x3 once a component is set, so the first pass attaches it; a later setVariable (0x1)
        // only refreshes the text.
        if ((dirtyFlags & 0x2L) != 0) {
            // update two way listener.
            TextViewBindingAdapter.setTextWatcher(textView, null, null, null, dataListener);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object _data) {
        boolean found = false;
        if (8 == variableId) {
            // Variable id 8 is the only id this binding accepts; any other id returns false and
            // changes nothing.
            bindViewData((GPComponent) _data);
            found = true;
        }
        return found;
    }

    @Override
    public void bindViewData(GPComponent _data) {
        this.viewData = _data;
        synchronized (this) {
            // The bit is ORed in rather than assigned, so a pending 0x2 from invalidateAll
            // survives until the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

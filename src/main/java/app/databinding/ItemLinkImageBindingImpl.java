/*
 * Two-way binding between a link item's text view and a GPComponent's headline. The bind pass
 * writes the headline into the view, and a text watcher installed on a full rebind writes user
 * edits back through dataListener. dirtyFlags records a new component (0x1) or a full rebind
 * (0x2). setVariable and invalidateAll request a rebind, and executeBindings clears the flags
 * under the lock before touching the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import com.google.android.material.card.MaterialCardView;
import app.ids2.ViewIds;
import app.model.GPComponent;

/**
 * Implementation of the respective binding class.
 */
public class ItemLinkImageBindingImpl extends ItemLinkImageBindingBase {

    // variables.
    public InverseBindingListener dataListener = new InverseBindingListener() {
        // Called by the watcher on each text change. It reads the data field at that moment, so
        // after a component swap it writes to the new component without being reinstalled.
        @Override
        public void onChange() {
            // value of the two-way bound field.
            String textIn = TextViewBindingAdapter.getTextString(textView);
            // get view data bean.
            GPComponent d = data;
            // With no component bound, the typed text reaches no model.
            if ((boolean) (d != null)) {
                // update
                d.headline = textIn;
            }
        }
    };

    // properties.
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The image is found by this id and placed at index 2. Index 0 is the card root and index
        // 1 the text view.
        VIEWS_WITH_IDS.put(ViewIds.item_link_image_more, 2);
    }

    // update flag.
    public long dirtyFlags = -1;

    /**
     * Constructor
     * @param _bindingComponent
     * @param _root
     */
    public ItemLinkImageBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The 3 slots cover indices 0 to 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, VIEWS_WITH_IDS));
    }

    // binds the views found by mapBindings.
    private ItemLinkImageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]);

        // bind: views.
        textView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);

        // tag
        _root.setTag(R.id.dataBinding, this);
        // The flags become 0x2, so the first pass sets the text and installs dataListener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // declare accessors.
        long dirtyFlags = 0;
        String dataHeadline = null;

        // Copying and zeroing under the lock keeps any bit set during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // get bean.
        GPComponent d = data;

        // check updates.
        boolean dirtyData = (dirtyFlags & 0x3L) != 0;

        // update properties.
        if (dirtyData && d != null) {
            dataHeadline = d.headline;
        }

        // update values.
        if (dirtyData) {
            // With no component, the headline local stays null and the view is cleared.
            TextViewBindingAdapter.setText(textView, dataHeadline);
        }
        // For example, flags 0x3 after construction plus setVariable set the text and attach the
        // watcher; a later setVariable gives 0x1 and only updates the text.
        if ((dirtyFlags & 0x2L) != 0) {
            // update two way binding.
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
            // bind.
            this.data = (GPComponent) _data;
            synchronized (this) {
                // The OR keeps a pending 0x2 from invalidateAll.
                dirtyFlags |= 0x1L;
            }
            // Callbacks for id 8 fire now; the view itself changes only in the scheduled pass.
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

/*
 * Two-way binding of a pair of text views to a GPComponent: titleView shows and edits subheadline,
 * and subtitleView shows and edits headline. Each view has its own watcher that copies edits into
 * the bound component, installed only on a full rebind. dirtyFlags carries 0x1 for a new component
 * and 0x2 for a full rebind. executeBindings zeroes the flags under the lock before writing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.model.GPComponent;

/**
 * Implementation of the respective binding class.
 */
public class TextPairBindingImpl extends TwoTextBindingBase {

    // update flag.
    public long dirtyFlags = -1;

    // variables.
    public InverseBindingListener titleListener = new InverseBindingListener() {
        // Writes the title text back to subheadline, the field executeBindings puts into
        // titleView.
        @Override
        public void onChange() {
            // value of the two-way bound field.
            String textIn = TextViewBindingAdapter.getTextString(titleView);
            // get view data bean.
            GPComponent d = data;
            if ((boolean) (d != null)) {
                // update
                d.subheadline = textIn;
            }
        }
    };
    /**
     * Counterpart for subtitleView and headline; edits are dropped while no component is bound.
     */
    public InverseBindingListener subtitleListener= new InverseBindingListener() {
        @Override
        public void onChange() {
            // value of the two-way bound field.
            String textIn = TextViewBindingAdapter.getTextString(subtitleView);
            // get view data bean.
            GPComponent d = data;
            if ((boolean) (d != null)) {
                // update
                d.headline = textIn;
            }
        }
    };

    /**
     * Constructor
     * @param _bindingComponent
     * @param _root
     */
    public TextPairBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // All 3 slots come from binding tags: 0 is the root, 1 the subtitle and 2 the title.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    // binds the views found by mapBindings.
    private TextPairBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The base constructor takes title then subtitle, so index 2 is passed before index 1.
        super(_bindingComponent, _root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]);

        // bind: views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // tag
        _root.setTag(R.id.dataBinding, this);
        // Flags of 0x2 make the first pass set both texts and attach both watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // declare values.
        long dirtyFlags = 0;
        java.lang.String viewDataSubheadline = null;
        java.lang.String viewDataHeadline = null;

        // The snapshot and reset share one lock so a concurrent setVariable keeps its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // get view data.
        GPComponent d = data;
        // check bean updates.
        boolean dirtyData = (dirtyFlags & 0x3L) != 0;

        // get properties.
        if (dirtyData && d != null) {
            viewDataSubheadline = d.subheadline;
            viewDataHeadline = d.headline;
        }

        // update values.
        if (dirtyData) {
            // This runs on either bit; with no component, both views get null.
            TextViewBindingAdapter.setText(titleView, viewDataSubheadline);
            TextViewBindingAdapter.setText(subtitleView, viewDataHeadline);
        }
        // For example, the constructor leaves 0x2 and setVariable ORs in 0x1 to give 0x3, so this
        // pass writes the texts and attaches the watchers. A later setVariable gives 0x1, so only
        // the texts change, and the watchers, which read the data field on each edit, follow the
        // new component.
        if ((dirtyFlags & 0x2L) != 0) {
            // update two way bindings.
            TextViewBindingAdapter.setTextWatcher(titleView, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(subtitleView, null, null, null, subtitleListener);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object _data) {
        boolean found = false;
        if (8 == variableId) {
            // bind data.
            this.data = (GPComponent) _data;
            synchronized (this) {
                // The OR keeps a pending 0x2 so the watchers are still attached.
                dirtyFlags |= 0x1L;
            }
            // Callbacks for id 8 fire now; the views change only when the scheduled pass runs.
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

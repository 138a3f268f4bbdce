/*
 * Binds a recommendation card two ways to a GPComponent: subheadline to titleView and headline to
 * bodyView, with one text watcher per view writing edits back to the same field. The priority view
 * and image are located by id but not written. dirtyFlags marks a new component (0x1) or a full
 * rebind (0x2). executeBindings consumes the flags under the lock, writes both texts for either
 * bit and reinstalls the watchers only for 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import com.google.android.material.card.MaterialCardView;
import app.ids2.ViewIds;
import app.model.GPComponent;

/**
 * Implementation of the Recommendation item type.
 */
public class RecommendationItemBindingImpl extends PriorityTextBindingBase {

    // variables.
    public InverseBindingListener titleListener = new InverseBindingListener() {
        // Mirrors titleView into subheadline, the field the bind pass reads for that view, so each
        // text and its model field stay paired.
        @Override
        public void onChange() {
            // value of the two-way bound field.
            String textIn = TextViewBindingAdapter.getTextString(titleView);
            // get view data bean.
            GPComponent d = data;
            // Edits made while no component is bound are discarded.
            if ((boolean) (d != null)) {
                // update
                d.subheadline = textIn;
            }
        }
    };
    /**
     * Same as titleListener, for bodyView and headline.
     */
    public InverseBindingListener bodyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // value of the two-way bound field.
            String textIn = TextViewBindingAdapter.getTextString(bodyView);
            // get view data bean.
            GPComponent d = data;
            if ((boolean) (d != null)) {
                // update
                d.headline = textIn;
            }
        }
    };

    // property resources.
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // properties.
        VIEWS_WITH_IDS = new SparseIntArray();
        // The image at index 3 and the priority text at index 4 are found by id. Index 1 is the
        // body, 2 the title and 0 the card.
        VIEWS_WITH_IDS.put(ViewIds.item_recommendation_image, 3);
        VIEWS_WITH_IDS.put(ViewIds.item_recommendation_text_priority, 4);
    }

    /**
     * The constructor's invalidateAll replaces -1 with 0x2.
     */
    public long dirtyFlags = -1;

    /**
     * Constructor
     * @param _bindingComponent
     * @param _root
     */
    public RecommendationItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The 5 slots cover indices 0 to 4.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEWS_WITH_IDS));
    }

    // binds the views found by mapBindings.
    private RecommendationItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The base constructor takes image, title, body, priority in that order, matching indices
        // 3, 2, 1, 4.
        super(_bindingComponent, _root, 0,
                (ImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]);

        // bind: views.
        this.titleView.setTag(null);
        // priorityView, found by id, is not touched here.
        this.bodyView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);

        // tag
        _root.setTag(R.id.dataBinding, this);
        // The first pass (0x2) sets both texts, null if no component is set yet, and installs both
        // watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // declare values.
        long dirtyFlags = 0;
        java.lang.String viewDataSubheadline = null;
        java.lang.String viewDataHeadline = null;

        // The flags are copied and zeroed under the lock so a concurrent setVariable is not wiped.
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
            viewDataHeadline = d.headline;
        }

        // update views.
        if (dirtyViewData) {
            // This runs on either bit, so a null component empties both views.
            TextViewBindingAdapter.setText(titleView, viewDataSubheadline);
            TextViewBindingAdapter.setText(bodyView, viewDataHeadline);
        }
        // Both watchers are attached together and only on a full rebind. Each listener reads the
        // data field when it fires, so a later component swap (0x1) needs no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {
            // update two way listeners.
            TextViewBindingAdapter.setTextWatcher(titleView, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(bodyView, null, null, null, bodyListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports work queued by setVariable or invalidateAll until executeBindings zeroes
        // the flags.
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
            this.data = (GPComponent) _data;
            synchronized (this) {
                // The OR keeps a pending 0x2 so the watchers still get installed.
                dirtyFlags |= 0x1L;
            }
            // Callbacks for id 8 fire before the scheduled pass updates the views.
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

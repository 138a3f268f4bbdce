/*
 * Shows a GPComponent's two text fields in a chart card: subheadline goes to titleView and
 * headline to subtitleView, with no path from the views back to the component. setVariable and
 * invalidateAll record work in dirtyFlags and request a rebind. executeBindings takes and clears
 * the flags under the lock before writing the texts. The bubble and chart views are located but
 * never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.bubbleview.BubbleTextView;
import com.veldario.healthprofile.ui.widgets.ChartView;
import app.ids2.ViewIds;
import app.model.GPComponent;

/**
 * Implementation of the respective binding class for ChartItem.
 */
public class ChartItemBindingImpl extends ChartItemBindingBase {

    // property ids resources.
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // property ids.
        VIEWS_WITH_IDS = new SparseIntArray();
        // The bubble and chart views are found by id at indices 3 and 4. Index 0 is the card, 1
        // the subtitle and 2 the title.
        VIEWS_WITH_IDS.put(ViewIds.item_chart_bubble, 3);
        VIEWS_WITH_IDS.put(ViewIds.item_chart_chart, 4);
    }

    // update flag.
    public long dirtyFlags = -1;

    /**
     * Constructor
     * @param _bindingComponent
     * @param _root
     */
    public ChartItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 5 is the highest index used (4) plus one.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, VIEWS_WITH_IDS));
    }

    // binds the views found by mapBindings.
    private ChartItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The base constructor takes bubble, card, chart, title, subtitle in that order, so index
        // 2 comes before index 1 here.
        super(_bindingComponent, _root, 0,
                (BubbleTextView) bindings[3]
                , (MaterialCardView) bindings[0]
                , (ChartView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);

        // bind: views.
        this.cardView.setTag(null);
        // Tags are cleared only on the card and the two text views; the views found by id are left
        // untouched.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        // tag
        _root.setTag(R.id.dataBinding, this);
        // This sets dirtyFlags to 0x2, so the first pass writes both texts even before a component
        // is set, leaving them null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // declare values.
        long dirtyFlags = 0;
        java.lang.String viewDataSubheadline = null;
        java.lang.String viewDataHeadline = null;

        // The flags are copied and zeroed under the lock, so a bit set by a concurrent setVariable
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // get view model.
        GPComponent d = this.data;

        // mark updates.
        boolean dirtyViewData = ((dirtyFlags & 0x3L) != 0);

        // get field values.
        if (dirtyViewData && d != null) {
            // Both locals stay null when no component is bound.
            viewDataSubheadline = d.subheadline;
            viewDataHeadline = d.headline;
        }

        // bind views.
        if (dirtyViewData) {
            // This runs for either bit, so setting the component to null empties both views.
            TextViewBindingAdapter.setText(titleView, viewDataSubheadline);
            TextViewBindingAdapter.setText(subtitleView, viewDataHeadline);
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
            // Assigning 0x2 is enough because executeBindings tests both bits together with the
            // mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object _data) {
        boolean found = false;
        // Only id 8 is accepted. The cast throws ClassCastException if the value is not a
        // GPComponent.
        if (8 == variableId) {
            this.data = (GPComponent) _data;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Property callbacks for id 8 fire now, but the views change only when the scheduled
            // executeBindings runs.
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

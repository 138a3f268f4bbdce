/*
 * Shows a GPComponent as a health score. Its subheadline feeds both the score widget, through a
 * binding adapter, and the value text, and its headline fills the label. No view writes back to
 * the component. setVariable and invalidateAll set bits in dirtyFlags and request a rebind, and
 * executeBindings consumes those bits under the lock.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.healthprofile.ui.widgets.HealthScoreViewMini;
import app.model.GPComponent;

/**
 * Implementation of the respective binding class for health score widget.
 */
public class HealthScoreBindingImpl extends HealthScoreBindingBase {

    // update flag.
    public long dirtyFlags = -1;

    /**
     * Constructor
     * @param _bindingComponent
     * @param _root
     */
    public HealthScoreBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // No id map is passed, so all four slots come from the layout's binding tags: 0 is the
        // frame root, 1 the label, 2 the value and 3 the score.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
    }

    // binds the views found by mapBindings.
    private HealthScoreBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (HealthScoreViewMini) bindings[3]
                , (TextView) bindings[1]
                , (AppCompatTextView) bindings[2]);

        // bind: views.
        this.scoreView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        // tag view.
        _root.setTag(R.id.dataBinding, this);
        // Starting at 0x2 makes the first pass run before any component is set, passing null to
        // all three views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // declare values.
        long dirtyFlags = 0;
        java.lang.String viewDataSubheadline = null;
        java.lang.String viewDataHeadline = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The field is read once, so all three views take their values from the same component.
        GPComponent d = this.data;

        // This is true for 0x1 (new component), 0x2 (full rebind) or both.
        boolean dirtyViewData = (dirtyFlags & 0x3L) != 0;

        // get properties.
        if (dirtyViewData && d != null) {
            viewDataSubheadline = d.subheadline;
            viewDataHeadline = d.headline;
        }

        // assign values.
        if (dirtyViewData) {
            // The score widget gets the same subheadline that valueView shows; with no component,
            // both receive null.
            HealthScoreBindingAdapters.setScore(scoreView, viewDataSubheadline);
            TextViewBindingAdapter.setText(labelView, viewDataHeadline);
            TextViewBindingAdapter.setText(valueView, viewDataSubheadline);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports pending work from any setVariable or invalidateAll until executeBindings
        // zeroes the flags.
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
    public boolean setVariable(int variableId, Object value) {
        boolean found = false;
        // Only id 8 is handled; other ids return false.
        if (8 == variableId) {
            this.data = (GPComponent) value;
            synchronized (this) {
                // The OR keeps a pending 0x2 from invalidateAll.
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

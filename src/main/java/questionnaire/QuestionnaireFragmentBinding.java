/*
 * Sets up the binding for the questionnaire screen layout without binding any data. Construction
 * maps ten view slots, passes nine to QuestionnaireFragmentBindingBase and requests a rebind;
 * executeBindings only clears the flags, and setVariable accepts every variable without storing
 * it. The views are used through the base class fields.
 */
package questionnaire;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.resources2.ResourceIds;

public class QuestionnaireFragmentBinding extends QuestionnaireFragmentBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by view id, and slot 0, the root, by its binding tag.
        sViewsWithIds.put(ResourceIds.frag_questionnaire_group, 1);
        sViewsWithIds.put(ResourceIds.barrier_progress_top, 2);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_progress, 3);
        sViewsWithIds.put(ResourceIds.frag_questionaire_header_image, 4);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_guideline_image_start, 5);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_guideline_image_end, 6);
        sViewsWithIds.put(ResourceIds.frag_questionaire_pager, 7);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_fab_back, 8);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_fab_cancel, 9);
    }

    public QuestionnaireFragmentBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
    }

    private QuestionnaireFragmentBinding(final DataBindingComponent _bindingComponent, final View _root,
                                         final Object[] bindings) {
        // Maps slot 2 to the barrier, 4 to the image, 7 to the pager, 8 and 9 to the back and
        // cancel buttons, 1 to titleText, 6 and 5 to the end and start guidelines, and 3 to
        // container, in the base constructor's order.
        super(_bindingComponent, _root, 0, (Barrier) bindings[2], (AppCompatImageView) bindings[4], (ViewPager2) bindings[7], (InsetAwareFabButton) bindings[8], (InsetAwareFabButton) bindings[9], (AppCompatTextView) bindings[1], (Guideline) bindings[6], (Guideline) bindings[5], (LinearLayout) bindings[3]);


        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike the other bindings this sets 0x1; any nonzero value is enough, since here
            // only hasPendingBindings reads the flags.
            this.mDirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int _viewId, @Nullable final Object _data) {
        // Returns true for every id and data and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

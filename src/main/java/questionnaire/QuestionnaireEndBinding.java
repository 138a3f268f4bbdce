/*
 * Sets up the binding for the questionnaire end screen. Construction maps seven view slots, hands
 * six of them to QuestionnaireEndBindingBase and requests a rebind, but no view here depends on
 * data. executeBindings only clears the dirty flags, and setViewModel, reached through setVariable
 * id 23, keeps nothing. The screen's views are reached through the base class fields.
 */
package questionnaire;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import com.veldario.questionnaire.ui.end.QuestionnaireEndViewModel;

import app.resources2.ResourceIds;

public class QuestionnaireEndBinding extends QuestionnaireEndBindingBase {
    // Static Variables
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are found by view id; only slot 0, the root, comes from a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.frag_questionnaire_end_cancel, 1);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_end_image, 2);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_end_header, 3);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_end_sub_header, 4);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_end_barrier, 5);
        sViewsWithIds.put(ResourceIds.fragment_questionnaire_end_bottom_button, 6);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    // Constructor
    public QuestionnaireEndBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
    }

    private QuestionnaireEndBinding(final DataBindingComponent _bindingComponent, final View _root,
                                    final Object[] bindings) {

        // Maps slot 5 to the barrier, 1 to the floating button, 3 to the header, 2 to the image, 4
        // to the sub header and 6 to the bottom button.
        super(_bindingComponent, _root, 0, (Barrier) bindings[5], (InsetAwareFabButton) bindings[1], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (BottomButtonView) bindings[6]);


        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Functionality
    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass just marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0x0;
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
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int _viewId, @Nullable final Object _data) {
        boolean variableSet = false;
        // Id 23 is accepted and returns true even though setViewModel stores nothing; other ids
        // return false.
        if (23 == _viewId) {
            setViewModel((QuestionnaireEndViewModel) _data);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable final QuestionnaireEndViewModel viewModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

/*
 * Sets up the binding for the questionnaire overview layout, whose root is a SwipeRefreshLayout.
 * Construction maps eleven view slots, hands all of them to QuestionnaireOverviewBindingBase and
 * requests a rebind. No view depends on data, so executeBindings only clears the flags, and
 * setViewModel, reached through setVariable id 23, keeps nothing.
 */
package questionnaire;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.zhpan.indicator.IndicatorView;

import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewViewModel;

import app.resources2.ResourceIds;

public class QuestionnaireOverviewBinding extends QuestionnaireOverviewBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a binding counts as pending before the first pass.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are found by view id; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(ResourceIds.frag_questionnaire_overview_text_header, 1);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_overview_container_image, 2);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_overview_dots_indicator, 3);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_overview_text_time, 4);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_overview_progress, 5);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_overview_container_bottom, 6);
        sViewsWithIds.put(ResourceIds.fragment_questionnaire_overview_reset, 7);
        sViewsWithIds.put(ResourceIds.fragment_questionnaire_overview_start, 8);
        sViewsWithIds.put(ResourceIds.fragment_questionnaire_data_protection_btn, 9);
        sViewsWithIds.put(ResourceIds.frag_questionnaire_overview_fab_back, 10);
    }

    public QuestionnaireOverviewBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
    }

    private QuestionnaireOverviewBinding(final DataBindingComponent _bindingComponent, final View _root,
                                         final Object[] bindings) {

        // Maps 6 to container, 2 to the pager, 3 to the dots indicator, 10 to the back button, 5
        // to the progress bar, 1 and 4 to the header and time texts, 0 to swipeRefresh, 9 to
        // resetText, 7 to resetButton and 8 to startButton.
        super(_bindingComponent, _root, 0, (LinearLayout) bindings[6], (ViewPager2) bindings[2], (IndicatorView) bindings[3], (InsetAwareFabButton) bindings[10], (ProgressBar) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (SwipeRefreshLayout) bindings[0], (TextView) bindings[9], (MaterialButton) bindings[7], (MaterialButton) bindings[8]);

        // Slot 0 is the only view located by tag, so only its tag is cleared.
        swipeRefresh.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int _viewId, @Nullable final Object _data) {
        boolean variableSet = false;
        // Only id 23 is accepted; other ids return false.
        if (23 == _viewId) {
            setViewModel((QuestionnaireOverviewViewModel) _data);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable final QuestionnaireOverviewViewModel viewModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

package selbetra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;
import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.login.ui.onboarding.OnboardingItem;

public class QuestionnaireOverviewBindingImpl extends QuestionnaireOverviewBinding {
    /**
     * Maps the image's view id to slot 3. Slots 0, 1 and 2 hold the scroll view, subtitle and
     * title, in that order.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so everything counts as changed until the first rebind
     * clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsMap.put(ViewIds.frag_questionnaire_overview_image, 3);
    }

    public QuestionnaireOverviewBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _viewRoot) {
        // The 4 matches slots 0 to 3 read in the private constructor.
        this(_bindingComponent, _viewRoot, ViewDataBinding.mapBindings(_bindingComponent, _viewRoot, 4, null, viewIdsMap));
    }

    private QuestionnaireOverviewBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _viewRoot, Object[] _bindings) {
        super(_bindingComponent, _viewRoot, 0, (RatioImageView) _bindings[3], (AppCompatTextView) _bindings[2], (AppCompatTextView) _bindings[1]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((NestedScrollView) _bindings[0]).setTag(null);
        // The root is tagged with this binding after the child tags are cleared. invalidateAll() then sets
        // flag 2 so the first pass writes the texts.
        _viewRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a bit set by a concurrent x() for the next
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingItem viewModel = this.viewModel;
        String viewModelText = null;
        // Mask 3 covers bit 1 from x() and bit 2 from invalidateAll(). After invalidateAll() alone the flags are 2, and 2
        // & 3 = 2, so the texts are written.
        long changed = flags & 3L;
        String viewModelHeader;
        if (changed != 0L && viewModel != null) {
            // read viewModel.header
            viewModelHeader = viewModel.header;
            // read viewModel.text
            viewModelText = viewModel.text;
        } else {
            viewModelHeader = null;
        }
        if (changed != 0L) {
            // titleView gets viewModel.text and subtitleView gets viewModel.header. A null
            // viewModel writes null to both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelHeader);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced by 2. Either value
            // still passes mask 3 in executeBindings().
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 14 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (14 == variableId) {
            this.viewModel = (OnboardingItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

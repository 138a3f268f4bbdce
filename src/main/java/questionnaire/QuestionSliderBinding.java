/*
 * Binds the slider question layout to a QuestionUIModel. The constructor maps eight view slots,
 * passes seven of them to QuestionSliderBindingBase and requests a full rebind; setVariable stores
 * the model and sets the item bit. executeBindings then writes progress into the title,
 * specification into the minimum label, text into the maximum label and the optional flag into the
 * back button's visibility. The seek bar, value label and next button are only exposed here, never
 * bound.
 */
package questionnaire;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import question.QuestionUIModel;

import app.resources2.ResourceIds;

public class QuestionSliderBinding extends QuestionSliderBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a binding is pending before the first pass; later 0x1 marks a new item
     * and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by view id; slots 0 to 4 come from the layout's binding tags.
        sViewsWithIds.put(ResourceIds.frag_question_slider_slider_title, 5);
        sViewsWithIds.put(ResourceIds.frag_question_slider_slider, 6);
        sViewsWithIds.put(ResourceIds.frag_question_slider_btn_next, 7);
    }

    public QuestionSliderBinding(
            final DataBindingComponent _bindingComponent,

            final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, sViewsWithIds));
    }

    private QuestionSliderBinding(
            final DataBindingComponent _bindingComponent,
            final View _root,
            final Object[] bindings) {

        // Maps slot 1 to titleText, 7 to nextButton, 4 to backButton, 6 to seekBar, 5 to
        // valueText, 3 to minText and 2 to maxText, in the base constructor's parameter order.
        super(_bindingComponent, _root, 0, (AppCompatTextView) bindings[1], (MaterialButton) bindings[7], (MaterialButton) bindings[4], (AppCompatSeekBar) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);


        // Removes the binding tags of the four bound views and of the root.
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_local;
        synchronized (this) {
            dirtyFlags_local = this.mDirtyFlags;
            this.mDirtyFlags = 0x0;
        }

        boolean itemOptional = false;
        QuestionUIModel itemLocal = item;
        StringOrResource itemProgress = null;
        CharSequence itemSpecification_1_local = null;
        CharSequence itemText_1 = null;

        // Runs the updates when the item changed or everything was invalidated; with a null item
        // the labels get null and optional stays false, which is what the back button's visibility
        // receives.
        final long dirtyFlags = (dirtyFlags_local & 0x3);
        if (dirtyFlags != 0x0) {
            if (itemLocal != null) {
                itemProgress = itemLocal.progress;
                itemSpecification_1_local = itemLocal.specification;
                itemOptional = itemLocal.optional;
                itemText_1 = itemLocal.text;

            }
        }
        if (dirtyFlags != 0x0) {
            DataBindingAdapters.setStringOrResource(this.titleText, itemProgress);
            DataBindingAdapters.setVisible(this.backButton, itemOptional);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, itemSpecification_1_local);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText, itemText_1);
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
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int _viewId, @Nullable final Object _data) {
        boolean variableSet = false;
        // Only id 15 is accepted; other ids return false.
        if (15 == _viewId) {
            this.item = (QuestionUIModel) _data;
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

/*
 * Binds a card layout holding one text view to a String. setText, reached directly or through
 * setVariable with id 24, stores the text, sets the item bit and requests a rebind;
 * executeBindings then writes the stored text into textView.
 */
package questionnaire;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class QuestionnaireCardBinding extends QuestionnaireCardBindingBase {
    /**
     * Starts with all bits set, so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1;

    public QuestionnaireCardBinding(
            final DataBindingComponent _bindingComponent,
            final View _root) {
        // Two slots and no id map: slot 0 is the root card and slot 1 the text view, both located
        // by binding tags.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private QuestionnaireCardBinding(
            final DataBindingComponent _bindingComponent,
            final View _root,
            final Object[] bindings) {

        super(_bindingComponent, _root, 0,
                (MaterialCardView) bindings[0],
                (AppCompatTextView) bindings[1]);

        this.card.setTag(null);
        this.textView.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_local;
        synchronized (this) {
            dirtyFlags_local = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String text = this.text;
        // Bit 0x1 marks a new text and 0x2 a full invalidation; either one pushes the current
        // text, null included.
        long dirtyFlags = dirtyFlags_local & 0x3;
        if (dirtyFlags != 0x0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int _viewId, @Nullable final Object _data) {
        boolean variableSet = false;
        if (24 == _viewId) {
            // The cast fails with ClassCastException for any non-String data; null passes through.
            setText((String) _data);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setText(
            @Nullable final String text) {
        // The text is stored before the binding is marked dirty, so the next executeBindings sees
        // the new value.
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

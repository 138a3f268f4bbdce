/*
 * Binds a tip description row, a LinearLayout holding a title text and an RTFView, to the
 * OfferDescription set under variable id 11. setRichText stores the description and sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings clears both bits, writes the description's text
 * into titleText and its subHeader into richTextView, and calls DataBindingAdapters.onTextBound
 * after each write.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.offer.OfferDescription;
import androidx.databinding.library.R;

public class RichTextBinding extends RichTextBindingBase {

    public long dirtyFlags = -1;

    public RichTextBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // Passes no id map. The three slots, root at 0, title text at 1 and rich text view at 2,
        // all come from mapBindings without ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RichTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RTFView) bindings[2], (AppCompatTextView) bindings[1]);
        this.richTextView.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 11 through setRichText so the dirty bit, listener notification and rebind
        // request all happen together. Other ids return false.
        if (11 == variableId) {
            setRichText((OfferDescription) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setRichText(@Nullable OfferDescription RichText) {
        // Null is allowed; the next pass then sets both texts to null.
        this.mOfferDescription = RichText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so a setRichText during the bind triggers
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String richTextText = null;
        java.lang.String richTextTextItem = null;
        OfferDescription richText = this.mOfferDescription;

        // Runs when either bit is set, for example 0x1 after setRichText or 0x2 after
        // invalidateAll. A value of 0 leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {


            if (richText != null) {
                // read richText.text
                richTextText = richText.text;
                // read richText.subHeader
                richTextTextItem = richText.subHeader;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.richTextView.setText(richTextTextItem);
            DataBindingAdapters.onTextBound(this.richTextView, richTextTextItem);
            TextViewBindingAdapter.setText(this.titleText, richTextText);
            DataBindingAdapters.onTextBound(this.titleText, richTextText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}

/*
 * Declares the tip description row's views, an RTFView and a title text, along with the mutable
 * OfferDescription that setRichText stores. The static inflate creates the row through
 * DataBindingUtil and returns the binding it builds.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

import app.offer.OfferDescription;

public abstract class RichTextBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    /**
     * This field is public and mutable. RichTextBinding writes it through setRichText so that the
     * dirty bit and rebind request stay in step; assigning it directly schedules nothing.
     */
    public OfferDescription mOfferDescription;

    @NonNull
    public final RTFView richTextView;

    @NonNull
    public final AppCompatTextView titleText;

    static {
        DEFAULT_FLAG = 0;
    }

    public RichTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RTFView richTextView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.richTextView = richTextView;
        this.titleText = titleText;
    }

    public abstract void setRichText(@Nullable OfferDescription offerDescription);

    /** Inflates one tip description row into the parent and binds its views. */
    public static RichTextBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflater adds the row to parent itself. When it is
        // false, parent only supplies LayoutParams.
        return DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.item_tip_description, parent, attachToParent);
    }
}

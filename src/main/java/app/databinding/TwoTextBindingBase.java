/*
 * Base that holds two text views and the GPComponent they show. The subclass locates the views,
 * passes them in once, and reads or writes data in its bind pass and its text watchers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

/**
 * Base class for TwoTextBinding
 */
public abstract class TwoTextBindingBase extends ViewDataBinding {
    /**
     * The views are stored as given; the subclass passes 0 as the count of fields to track.
     */
    public TwoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    // properties.
    public GPComponent data;

    // views.
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
}

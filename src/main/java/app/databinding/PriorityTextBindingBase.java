/*
 * Shared base for bindings that have a title, a body and a priority text plus a GPComponent to
 * show. The first view argument is typed as View so a caller can pass an image or a layout guide,
 * and it is not kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

/**
 * Base class for PriorityTextBinding
 */
public abstract class PriorityTextBindingBase extends ViewDataBinding {
    /**
     * Only the three text views are stored; each subclass decides which component field goes to
     * which view.
     */
    public PriorityTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      View imageView, AppCompatTextView titleView, AppCompatTextView bodyView, AppCompatTextView priorityView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.priorityView = priorityView;
    }

    // properties.
    public GPComponent data;

    // child widgets.
    public final AppCompatTextView titleView;
    public final AppCompatTextView bodyView;
    public final AppCompatTextView priorityView;
}

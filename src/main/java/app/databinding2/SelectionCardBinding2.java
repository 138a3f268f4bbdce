/*
 * Declares the binding for a layout whose view is a SelectionCard, fixed at construction;
 * labelModel is a plain field filled through the concrete subclass's setVariable.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.FeedReference;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public abstract class SelectionCardBinding2 extends ViewDataBinding {
    public FeedReference labelModel;
    public final SelectionCard selectionCard;

    public SelectionCardBinding2(Object component, View root, int localFieldCount, SelectionCard selectionCard) {
        super(component, root, localFieldCount);
        this.selectionCard = selectionCard;
    }
}

/*
 * Declares the binding whose single view is a SelectionCard, fixed at construction; labelModel is
 * a plain mutable field that the concrete subclass's setVariable assigns.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.FeedReference;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public abstract class SelectionCardLabelBinding extends ViewDataBinding {
    public FeedReference labelModel;
    public final SelectionCard selectionCard;

    public SelectionCardLabelBinding(Object obj, View view, int localFieldCount, SelectionCard selectionCard) {
        super(obj, view, localFieldCount);
        this.selectionCard = selectionCard;
    }
}

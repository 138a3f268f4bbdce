/*
 * Abstract data-binding holder for one SelectionCard view plus a mutable ListItem in data;
 * SelectionCardBinding3 sets data through setVariable and copies its text onto the card's label
 * when its bindings execute.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import app.labels.ListItem;

public abstract class AbstractSelectionCardBinding extends ViewDataBinding {
    public final SelectionCard selectionCard;
    public ListItem data;

    public AbstractSelectionCardBinding(Object bindingComponent, View root, int localFieldCount, SelectionCard selectionCard) {
        super(bindingComponent, root, localFieldCount);
        this.selectionCard = selectionCard;
    }
}

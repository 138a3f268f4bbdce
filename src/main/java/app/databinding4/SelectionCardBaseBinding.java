/*
 * Base for a single selection-card binding: it keeps the SelectionCard in a final field and the
 * current ListItem, which the subclass sets and reads in its pass.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.labels.ListItem;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public abstract class SelectionCardBaseBinding extends ViewDataBinding {
    public final SelectionCard selectionCard;
    public ListItem listItem;

    public SelectionCardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SelectionCard card
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectionCard = card;
    }
}

/*
 * Base for a binding around a SelectionCard named multiselect, with an UIReferencedOfferGroup in
 * item. Subclasses must implement setItem; the constructor only stores the card. NONE is a
 * constant 0.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.goals.UIReferencedOfferGroup;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public abstract class SelectionCardHandlerBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public UIReferencedOfferGroup item;
    public final SelectionCard multiselect;

    static {
        NONE = 0;
    }

    public SelectionCardHandlerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SelectionCard multiselect
    ) {
        super(bindingComponent, root, localFieldCount);
        this.multiselect = multiselect;
    }

    /**
     * Implemented by the subclass; the base declares no rule for how item is stored or rebound.
     */
    public abstract void setItem(UIReferencedOfferGroup referencedOfferGroup);
}

/*
 * Holds the RecyclerView of an offer category row and leaves it to a subclass, through
 * setListModel, to bring the UIOfferCategory to that list.
 */
package app.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offers2.UIOfferCategory;

public abstract class ItemOfferListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final RecyclerView recyclerList;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }

    /**
     * Accepts null as well as a category.
     */
    public abstract void setListModel(@Nullable UIOfferCategory listModel);

}

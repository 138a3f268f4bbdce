/*
 * Binds UIOfferGroup items into the big offer-group layout for a host adapter. The host calls
 * getViewType and createViewHolder to inflate a data-bound view. It then calls bind to set the
 * model, load its image and install a click handler. The selection listener given at construction
 * goes to every view holder this binder creates. Item ids come from the group id's hash.
 */
package app.offers.groups;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import java.util.List;

import app.offer.databinding.RecipeHeaderBindingBase;
import app.offers2.UIOfferGroup;
import com.veldario.veldario.androidui.R;
import kotlin.jvm.internal.Intrinsics;

public final class BigOfferGroupBinder extends AdapterItemBinder<UIOfferGroup, BigOfferGroupViewHolder> {

    /**
     * Passed unchanged to each BigOfferGroupViewHolder built in createViewHolder. The constructor
     * here does not check it, but the view holder's constructor rejects null.
     */
    public final OffersGroupsAdapter.OfferSelectionListener listener;

    public BigOfferGroupBinder(OffersGroupsAdapter.OfferSelectionListener listener) {
        super(UIOfferGroup.class);
        this.listener = listener;
    }

    @Override
    public boolean areContentsTheSame(UIOfferGroup oldItem, UIOfferGroup newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public boolean areItemsTheSame(UIOfferGroup oldItem, UIOfferGroup newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public long getItemId(UIOfferGroup item) {
        // Widens the id's int hash to long, so two groups whose ids hash equally share one stable
        // item id. A null id throws here.
        return item.id.hashCode();
    }

    @Override
    public int getViewType() {
        // The layout resource id doubles as the view type, which OffersGroupsAdapter uses as the
        // key to route createViewHolder back to the right binder.
        return R.layout.item_offer_group_big;
    }

    @Override
    public void bind(UIOfferGroup model,
                     BigOfferGroupViewHolder viewHolder,
                     RecyclerView.RecycledViewPool recyclerViewPool,
                     List changePayloads) {
        Intrinsics.checkNotNullParameter(recyclerViewPool, "recyclerViewPool");

        // changePayloads is never read, so a partial update still rebinds the whole item.
        viewHolder.binding.setItem(model);

        AppCompatImageView itemOffersSmallImage = viewHolder.binding.icon;
        Intrinsics.checkNotNullExpressionValue(itemOffersSmallImage, "binding.itemOffersSmallImage");

        CoilImageViewExtensionsKt.loadUrlOrHide(itemOffersSmallImage, model.imageUrl);
        // Each bind creates a new click listener tied to this holder and the current model. It
        // replaces the listener left on a recycled view by its previous item.
        viewHolder.binding.getRoot().setOnClickListener(new BigOfferGroupClickListener(viewHolder, model));
    }

    @Override
    public BigOfferGroupViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is not attached to parent on inflate because RecyclerView attaches item views
        // itself. The cast requires the generated binding for this layout to be a
        // RecipeHeaderBindingBase.
        RecipeHeaderBindingBase binding = (RecipeHeaderBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_offer_group_big, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
        OffersGroupsAdapter.OfferSelectionListener listener = this.listener;
        return new BigOfferGroupViewHolder(binding, listener);
    }
}

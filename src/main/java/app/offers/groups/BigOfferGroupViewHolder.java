package app.offers.groups;

import androidx.recyclerview.widget.RecyclerView;

import app.offer.databinding.RecipeHeaderBindingBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the big-layout binding and the listener handed down by the binder.
 */
public final class BigOfferGroupViewHolder extends RecyclerView.ViewHolder {
    public final RecipeHeaderBindingBase binding;
    public final OffersGroupsAdapter.OfferSelectionListener listener;
    public static final int $stable = 0;

    public BigOfferGroupViewHolder(RecipeHeaderBindingBase binding, OffersGroupsAdapter.OfferSelectionListener eventListener) {
        super(binding.getRoot());
        // Throws on a null listener, so a binder built without one fails as soon as it creates a
        // holder.
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.binding = binding;
        this.listener = eventListener;
    }
}

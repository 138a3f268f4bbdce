/*
 * Holds one category row: its binding, the selection listener passed on to the nested adapter, and
 * the nested list's layout manager.
 */
package app.offers.groups;

import androidx.recyclerview.widget.RecyclerView;

import app.offer.databinding.ItemOfferListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OffersGroupViewHolder extends RecyclerView.ViewHolder {
    public final ItemOfferListBinding binding;
    public final OffersGroupsAdapter.OfferSelectionListener listener;
    /**
     * Null until OffersGroupsBinder.bindModel assigns a fresh horizontal LinearLayoutManager,
     * which it does on each bind.
     */
    public RecyclerView.LayoutManager layoutManager;

    public OffersGroupViewHolder(ItemOfferListBinding binding, OffersGroupsAdapter.OfferSelectionListener eventListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.binding = binding;
        this.listener = eventListener;
    }
}

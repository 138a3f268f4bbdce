/*
 * Keeps the inflated header binding, whose root is the holder's item view, so HeaderBinder can set
 * a new header on each rebind.
 */
package app.offers.groups;

import androidx.recyclerview.widget.RecyclerView;

import app.offer.databinding.OfferGroupHeaderBinding;

public final class OfferGroupHeaderViewHolder extends RecyclerView.ViewHolder {
    public final OfferGroupHeaderBinding binding;

    public OfferGroupHeaderViewHolder(OfferGroupHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

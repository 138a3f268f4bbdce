/*
 * Binds UIOffer items into offer cards and forwards taps to an OfferActionListener. The diff
 * callback decides whether a change needs a full bind or only a favorite payload. A full bind sets
 * the image, the icon and both click listeners. A payload bind only redraws the favorite icon.
 * Item ids are derived from the offer id so that they stay stable across list updates.
 */
package com.veldario.offers.ui.offergroup;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import java.util.List;

import adapter.ListAdapterBase;

import app.offer.databinding.OfferCardBindingBase;

import com.veldario.veldario.androidui.R;

import offers.UIOffer;

public final class OffersGroupAdapter extends ListAdapterBase<UIOffer> {
    public final OfferActionListener listener;

    public OffersGroupAdapter(OfferActionListener listener) {
        super(new OfferDiffCallback());
        this.listener = listener;
        // Stable ids make RecyclerView rely on getItemId below, so the same offer keeps its id
        // across submitted lists.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The String hash of offerId is widened to long, so the same offerId yields the same item
        // id on every list.
        return getItem(position).offerId.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, and its resource id doubles as the view type.
        return R.layout.item_offer;
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<UIOffer> holder, int position,
            List<Object> payloads) {
        OfferCardBindingBase binding = (OfferCardBindingBase) holder.binding;
        // An empty payload list means a full bind. A non-empty one comes from getChangePayload,
        // which only reports favorite flips, so only the icon needs redrawing.
        if (payloads.isEmpty()) {
            // Runs the base class bind before the card-specific steps below.
            onBindViewHolder(holder, position);
            UIOffer offer = getItem(position);
            // The lambdas capture the offer as it was at bind time. A later full bind replaces
            // them with listeners for the new item.
            holder.itemView.setOnClickListener(v -> listener.onOfferClick(offer));
            CoilImageViewExtensionsKt.loadUrl(binding.cardImage, offer.imageUrl);
            binding.favoriteButton.setImageResource(offer.favorite ? R.drawable.ic_favorite_filled : R.drawable.ic_add_favorite);
            binding.favoriteContainer.setOnClickListener(v -> listener.onFavoriteClick(offer.offerId));
        } else {
            UIOffer offer = getItem(position);
            binding.favoriteButton.setImageResource(
                offer.favorite ? R.drawable.ic_favorite_filled : R.drawable.ic_add_favorite
            );
        }
    }

    // Data binding variable id of the item layout
    @Override
    public int getBindingVariable() {
        return 31;
    }

    public static final class OfferDiffCallback extends DiffUtil.ItemCallback<UIOffer> {
        private static final String FAVORITE_KEY = "favorite";

        @Override
        public boolean areItemsTheSame(UIOffer oldItem, UIOffer newItem) {
            // Two items count as the same row when their header fields are equal, which is
            // null-safe through Objects.equals.
            return java.util.Objects.equals(oldItem.header, newItem.header);
        }

        @Override
        public boolean areContentsTheSame(UIOffer oldItem, UIOffer newItem) {
            return java.util.Objects.equals(oldItem, newItem);
        }

        @Override
        public Object getChangePayload(UIOffer oldItem, UIOffer newItem) {
            Bundle bundle = new Bundle();
            boolean favorite = newItem.favorite;
            // Example: old favorite false and new favorite true puts favorite=true in the bundle,
            // which leads to a payload-only bind. If the flag did not change, the bundle stays
            // empty.
            if (favorite != oldItem.favorite) {
                bundle.putBoolean(FAVORITE_KEY, favorite);
            }
            // An empty bundle becomes null, so RecyclerView sends no payload and the next bind is
            // a full one.
            return bundle.size() == 0 ? null : bundle;
        }
    }

    public interface OfferActionListener {
        void onOfferClick(UIOffer offer);

        void onFavoriteClick(String offerId);
    }
}

/*
 * Binds the compact news card model to its feed row layout: createViewHolder inflates the binding,
 * the diff methods match rows by id and compare content with equals, and bind fills the row,
 * loading the image only on a full bind. A favorite change is sent as a small bundle so the row
 * can refresh its favorite icon without reloading the image. A row with no image URL has its image
 * cleared on every bind, and recycling disposes the image load.
 */
package app.feed2;

import com.veldario.veldario.androidui.R;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemFeedDefaultBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;
import com.veldario.core.ui.feed.NewsItemSelectionsListener;

import news.NewsItemUIModel;

import java.util.List;
import java.util.Objects;

public final class DefaultNewsItemBinder extends AdapterItemBinder {

    public static final class DefaultItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemFeedDefaultBinding binding;
        public final NewsItemSelectionsListener listener;

        public DefaultItemViewHolder(ItemFeedDefaultBinding binding, NewsItemSelectionsListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }

    public final NewsItemSelectionsListener listener;

    public DefaultNewsItemBinder(NewsItemSelectionsListener listener) {
        super(NewsItemUIModel.class);
        this.listener = listener;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Same row when ids match, even if other fields differ; two null ids also count as the
        // same row.
        return Objects.equals(((NewsItemUIModel) oldItem).id, ((NewsItemUIModel) newItem).id);
    }

    @Override
    public Bundle changePayload(Object oldItem, Object newItem) {
        return changePayload((NewsItemUIModel) oldItem, (NewsItemUIModel) newItem);
    }

    public Bundle changePayload(NewsItemUIModel oldItem,
            NewsItemUIModel newItem) {
        // Only favorite is compared; e.g. old false and new true yields a bundle with
        // favorite=true, while items equal in favorite but different elsewhere yield null.
        if (oldItem.favorite != newItem.favorite) {
            return androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("favorite", newItem.favorite));
        }
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.item_feed_default;
    }

    @Override
    public long getItemId(Object item) {
        // The row id is the id string's hashCode widened to long; a null id throws here.
        return ((NewsItemUIModel) item).id.hashCode();
    }

    @Override
    public void bind(Object feedItem, RecyclerView.ViewHolder viewHolder, RecyclerView.RecycledViewPool recyclerViewPool,
                  List payloads) {
        NewsItemUIModel item = (NewsItemUIModel) feedItem;
        DefaultItemViewHolder holder = (DefaultItemViewHolder) viewHolder;
        ItemFeedDefaultBinding itemFeedBigBinding = holder.binding;
        List<Object> list = payloads;
        itemFeedBigBinding.setItem(item);
        // A null URL clears the image even during a partial bind, while a set URL is loaded only
        // when payloads is empty, keeping the current image on a favorite-only update.
        if (item.imageUrl != null) {
            if (list.isEmpty()) {
                RatioImageView ratioImageView = holder.binding.image;
                CoilImageViewExtensionsKt.loadUserImage(ratioImageView, item.imageUrl);
            }
        } else {
            holder.binding.image.setImageDrawable(null);
        }
        // New listeners on every bind capture the current item; the flag is false for the card tap
        // and true for the favorite container.
        holder.binding.card.setOnClickListener(new DefaultNewsItemClickListener(holder, item, false));
        if (item.favorite) {
            holder.binding.favoriteButton.setImageResource(R.drawable.ic_favorite_filled);
        } else {
            holder.binding.favoriteButton.setImageResource(R.drawable.ic_add_favorite);
        }
        holder.binding.favoriteContainer.setOnClickListener(
                new DefaultNewsItemClickListener(holder, item, true));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFeedDefaultBinding binding = ItemFeedDefaultBinding.inflate(inflater, parent, false);
        return new DefaultItemViewHolder(binding, listener);
    }


    /**
     * Calls dispose on the image view when the row is recycled; the returned Parcelable is always
     * null.
     */
    public Parcelable onViewRecycled(RecyclerView.ViewHolder holder) {
        RatioImageView ratioImageView = ((DefaultItemViewHolder) holder).binding.image;
        CoilImageViewExtensionsKt.dispose(ratioImageView);
        return null;
    }
}

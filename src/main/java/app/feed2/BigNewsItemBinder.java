/*
 * Binds the large news card model to its feed row layout: createViewHolder inflates the binding,
 * the diff methods match rows by id and compare content with equals, and bind fills the row.
 * changePayload sends a favorite-only change as a small bundle, but any image change yields null
 * so the row gets a full bind. bind treats an empty payload list as a full bind, the only time the
 * main image is loaded, while icons, the symbol image and click listeners are refreshed on every
 * bind. Recycling disposes only the main image's load.
 */
package app.feed2;

import com.veldario.veldario.androidui.R;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemFeedBigBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;
import com.veldario.core.ui.feed.NewsItemSelectionsListener;

import news.NewsItemBigUIModel;

import java.util.List;
import java.util.Objects;

public final class BigNewsItemBinder extends AdapterItemBinder {

    public static final class BigItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemFeedBigBinding binding;
        public final NewsItemSelectionsListener listener;

        public BigItemViewHolder(ItemFeedBigBinding binding, NewsItemSelectionsListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }

    public final NewsItemSelectionsListener listener;

    public BigNewsItemBinder(NewsItemSelectionsListener listener) {
        super(NewsItemBigUIModel.class);
        this.listener = listener;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Relies on the model's equals, so a difference in any compared field counts as changed
        // content.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Same row when ids match, even if other fields differ; two null ids also count as the
        // same row.
        return Objects.equals(((NewsItemBigUIModel) oldItem).id, ((NewsItemBigUIModel) newItem).id);
    }

    @Override
    public Bundle changePayload(Object oldItem, Object newItem) {
        return changePayload((NewsItemBigUIModel) oldItem, (NewsItemBigUIModel) newItem);
    }

    public Bundle changePayload(NewsItemBigUIModel oldItem,
            NewsItemBigUIModel newItem) {
        // A new image needs the full bind, which alone loads it.
        if (!Objects.equals(oldItem.imageUrl, newItem.imageUrl)) {
            return null;
        }
        // With the image unchanged, a favorite flip becomes a bundle holding only the new flag,
        // e.g. false to true gives favorite=true; any other content change returns null.
        if (oldItem.favorite != newItem.favorite) {
            return androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("favorite", newItem.favorite));
        }
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.item_feed_big;
    }

    @Override
    public long getItemId(Object item) {
        // The row id is the id string's hashCode widened to long, so it stays the same across
        // updates as long as the id does; a null id throws here.
        return ((NewsItemBigUIModel) item).id.hashCode();
    }

    @Override
    public void bind(Object feedItem,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.RecycledViewPool recyclerViewPool,
            List payloads) {
        NewsItemBigUIModel item = (NewsItemBigUIModel) feedItem;
        BigItemViewHolder holder = (BigItemViewHolder) viewHolder;
        ItemFeedBigBinding itemFeedBigBinding = holder.binding;
        List<Object> list = payloads;
        itemFeedBigBinding.setItem(item);
        // A non-empty payload list means a partial update such as the favorite bundle, so the
        // image already shown is kept.
        if (list.isEmpty()) {
            RatioImageView ratioImageView = holder.binding.image;
            CoilImageViewExtensionsKt.loadUserImage(ratioImageView, item.imageUrl);
        }
        // Visibility follows the symbol URL, and the load below runs on every bind, full or
        // partial, including with a null URL.
        holder.binding.symbolImage.setVisibility(item.symbolImageUrl != null ? View.VISIBLE : View.GONE);
        AppCompatImageView appCompatImageView = holder.binding.symbolImage;
        CoilImageViewExtensionsKt.loadUserImage(appCompatImageView, item.symbolImageUrl);
        // Card and favorite container get separate listeners built from the same holder and item,
        // differing only in the final flag: false here, true below.
        holder.binding.card.setOnClickListener(new BigNewsItemClickListener(holder, item, false));
        // Set on every bind, so a partial update carrying the favorite bundle still refreshes the
        // icon.
        if (item.favorite) {
            holder.binding.favoriteButton.setImageResource(R.drawable.ic_favorite_filled);
        } else {
            holder.binding.favoriteButton.setImageResource(R.drawable.ic_add_favorite);
        }
        holder.binding.favoriteContainer.setOnClickListener(new BigNewsItemClickListener(holder, item, true));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFeedBigBinding binding = ItemFeedBigBinding.inflate(inflater, parent, false);
        return new BigItemViewHolder(binding, listener);
    }

    /**
     * Disposes only the main image; the symbol image is left as is, and the returned Parcelable is
     * always null.
     */
    public Parcelable onViewRecycled(RecyclerView.ViewHolder holder) {
        RatioImageView ratioImageView = ((BigItemViewHolder) holder).binding.image;
        CoilImageViewExtensionsKt.dispose(ratioImageView);
        return null;
    }
}

/*
 * Fills contest history cards and tells the adapter how to diff, identify and recycle them.
 * createViewHolder inflates the layout and gives each holder the binder's click listener. bind
 * fills the card and wires its clicks, and a card click goes through ItemClickHandler case 0 to
 * that holder listener with the item. Two items count as the same row when their ids match and as
 * unchanged when the whole items are equal. onViewRecycled disposes the image load before the
 * holder is reused.
 */
package app.challenge.ui;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import java.util.List;

import app.ui.listeners.ContestHistoryUiItem;
import databinding.ItemContestHistoryBinding;

public final class ContestHistoryItemBinder extends AdapterItemBinder {
    public static final class ContestHistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int STABILITY = 0;
        public final ItemContestHistoryBinding binding;
        public final OnItemClickListener listener;

        public ContestHistoryViewHolder(ItemContestHistoryBinding itemContestHistoryBinding, OnItemClickListener listener) {
            super(itemContestHistoryBinding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = itemContestHistoryBinding;
            this.listener = listener;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ContestHistoryUiItem item);
    }

    public final OnItemClickListener listener;

    public ContestHistoryItemBinder(OnItemClickListener listener) {
        super(ContestHistoryUiItem.class);
        this.listener = listener;
    }

    @Override  // com.veldario.core.ui.adapter.AdapterItemBinder
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        ContestHistoryUiItem oldItem = (ContestHistoryUiItem) oldObject;
        ContestHistoryUiItem newItem = (ContestHistoryUiItem) newObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares whole items with equals, so a change to any field causes that row to be
        // rebound.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }

    @Override  // com.veldario.core.ui.adapter.AdapterItemBinder
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        ContestHistoryUiItem oldItem = (ContestHistoryUiItem) oldObject;
        ContestHistoryUiItem newItem = (ContestHistoryUiItem) newObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests only on id, so an item whose other fields changed is still the same row
        // and is then checked by areContentsTheSame.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override  // com.veldario.core.ui.adapter.AdapterItemBinder
    public void bind(Object object, RecyclerView.ViewHolder holder, RecyclerView.RecycledViewPool recyclerViewPool, List payloads) {
        ContestHistoryUiItem item = (ContestHistoryUiItem) object;
        ContestHistoryViewHolder viewHolder = (ContestHistoryViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerViewPool, "recyclerViewPool");
        // Hands the item to the data binding; the image and the click handlers below are wired by
        // hand.
        viewHolder.binding.setItem(item);
        if(item.imageUrl != null) {
            RatioImageView contestImage = viewHolder.binding.contestImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contestImage, "binding.contestImage");
            CoilImageViewExtensionsKt.loadUrl(contestImage, item.imageUrl);
        }
        else {
            // A reused holder may still show the previous item's picture, so a null url resets the
            // image to a fixed drawable instead of leaving it.
            viewHolder.binding.contestImage.setImageResource(com.veldario.veldario.androidui.R.drawable.home_contest);
        }

        // Listeners are replaced on every bind so they capture the current item rather than the
        // one the holder showed before.
        viewHolder.binding.button.setOnClickListener(new ContestHistoryButtonClickListener(viewHolder, item));
        viewHolder.binding.card.setOnClickListener(new ItemClickHandler(viewHolder, item, 0));
    }

    @Override  // com.veldario.core.ui.adapter.AdapterItemBinder
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemContestHistoryBinding binding = ItemContestHistoryBinding.inflate(layoutInflater, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
        OnItemClickListener clickListener = this.listener;
        return new ContestHistoryViewHolder(binding, clickListener);
    }

    @Override  // com.veldario.core.ui.adapter.AdapterItemBinder
    public int getViewType() {
        return com.veldario.veldario.androidui.R.layout.item_feed_sticky;
    }

    @Override  // com.veldario.core.ui.adapter.AdapterItemBinder
    public long getItemId(Object object) {
        // The id's hash code widened to long, so the value stays in int range, and two ids with
        // equal hash codes get the same stable id.
        return ((ContestHistoryUiItem) object).id.hashCode();
    }

    @Override  // com.veldario.core.ui.adapter.AdapterItemBinder
    public Parcelable onViewRecycled(RecyclerView.ViewHolder holder) {
        RatioImageView contestImage = ((ContestHistoryViewHolder) holder).binding.contestImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contestImage, "viewHolder.binding.contestImage");
        // Disposes the image load attached to the view before the holder is reused; no state is
        // saved, so null is returned.
        CoilImageViewExtensionsKt.dispose(contestImage);
        return null;
    }
}

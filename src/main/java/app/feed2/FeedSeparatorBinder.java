/*
 * Binds news separator rows in a RecyclerView through AdapterItemBinder. The binder registers for
 * NewsItemSeparatorUIModel, inflates item_feed_separator with data binding when a holder is
 * needed, and hands the model to that binding on each bind. The layout id serves as the view type,
 * and item ids come from the model's hash.
 */
package app.feed2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.core.ui.adapter.AdapterItemBinder;

import java.util.List;

import app.databinding2.TextItemBinding;
import com.veldario.core.ui.R;
import kotlin.jvm.internal.Intrinsics;
import news.NewsItemSeparatorUIModel;

public final class FeedSeparatorBinder extends AdapterItemBinder {
    public FeedSeparatorBinder() {
        super(NewsItemSeparatorUIModel.class);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        NewsItemSeparatorUIModel oldItem = (NewsItemSeparatorUIModel) oldObject;
        NewsItemSeparatorUIModel newItem = (NewsItemSeparatorUIModel) newObject;
        // Identity is full equality, so a separator whose fields change counts as a different
        // item, not an updated one.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        NewsItemSeparatorUIModel oldItem = (NewsItemSeparatorUIModel) oldObject;
        NewsItemSeparatorUIModel newItem = (NewsItemSeparatorUIModel) newObject;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public void bind(Object obj, RecyclerView.ViewHolder viewHolder, RecyclerView.RecycledViewPool recycledViewPool, List list) {
        NewsItemSeparatorUIModel item = (NewsItemSeparatorUIModel) obj;
        ViewHolder holder = (ViewHolder) viewHolder;
        // The payload list and the view pool are not used, so every bind sets the whole item.
        holder.binding.setItem(item);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because the RecyclerView adds the view itself.
        TextItemBinding textItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_feed_separator, viewGroup, false);
        return new ViewHolder(textItemBinding);
    }

    @Override
    public int getViewType() {
        // The same id inflated in createViewHolder, so this view type always maps to the separator
        // layout.
        return R.layout.item_feed_separator;
    }

    @Override
    public long getItemId(Object obj) {
        // The int hash is widened to long. Equal models get equal ids, which matches
        // areItemsTheSame.
        return ((NewsItemSeparatorUIModel) obj).hashCode();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so bind can set the item without looking up views.
         */
        public final TextItemBinding binding;

        public ViewHolder(TextItemBinding textItemBinding) {
            super(textItemBinding.getRoot());
            this.binding = textItemBinding;
        }
    }
}

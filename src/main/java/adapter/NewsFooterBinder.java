package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.feed.NewsItemSelectionsListener;
import com.veldario.veldario.androidui.R;

import java.util.List;

import news.NewsItemStickyUIModel;

/**
 * Binder of the news list's sticky card (NewsItemStickyUIModel) on the item_feed_sticky layout. The
 * card has no member to show; its holder keeps the selection listener that the card's selection
 * callback (app.feed2.NewsSelectionCallback) calls.
 */
public final class NewsFooterBinder extends AdapterItemBinder<NewsItemStickyUIModel, NewsFooterBinder.ViewHolder> {

    public final NewsItemSelectionsListener selectionsListener;

    public NewsFooterBinder(NewsItemSelectionsListener selectionsListener) {
        super(NewsItemStickyUIModel.class);
        this.selectionsListener = selectionsListener;
    }

    @Override
    public boolean areItemsTheSame(NewsItemStickyUIModel oldItem, NewsItemStickyUIModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(NewsItemStickyUIModel oldItem, NewsItemStickyUIModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public long getItemId(NewsItemStickyUIModel item) {
        return item.hashCode();
    }

    @Override
    public int getViewType() {
        return R.layout.item_feed_sticky;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_sticky, parent, false), selectionsListener);
    }

    @Override
    public void bind(NewsItemStickyUIModel model, ViewHolder viewHolder, RecyclerView.RecycledViewPool recycledViewPool, List<Object> payloads) {
    }

    /** The sticky card's holder, with the listener its selection callback tells. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final NewsItemSelectionsListener selectionsListener;

        public ViewHolder(android.view.View itemView, NewsItemSelectionsListener selectionsListener) {
            super(itemView);
            this.selectionsListener = selectionsListener;
        }
    }
}

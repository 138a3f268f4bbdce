package app.feed2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import news.NewsItemBigUIModel;

/**
 * A big news card's taps, moved out of the R8-merged listeners: the card (once ActionClickListener's
 * case 0) selects the item's action, its favourite container (once ContestGroupClickListener's case
 * 2) toggles the item's favourite state.
 */
public final class BigNewsItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final boolean favorite;

    public BigNewsItemClickListener(Object target, Object payload, boolean favorite) {
        this.target = target;
        this.payload = payload;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        if (favorite) {
                BigNewsItemBinder.BigItemViewHolder it = (BigNewsItemBinder.BigItemViewHolder) this.target;
                NewsItemBigUIModel feedItem = (NewsItemBigUIModel) this.payload;
                Intrinsics.checkNotNullParameter(it, "this$0");
                Intrinsics.checkNotNullParameter(feedItem, "$feedItem");
                it.listener.onFavoriteClicked(feedItem.id);
                return;
        }
                BigNewsItemBinder.BigItemViewHolder bigItemViewHolder = (BigNewsItemBinder.BigItemViewHolder) this.target;
                NewsItemBigUIModel newsItemBigUIModel = (NewsItemBigUIModel) this.payload;
                bigItemViewHolder.listener.onItemActionSelected(newsItemBigUIModel.id, newsItemBigUIModel.viewType, newsItemBigUIModel.id);
    }
}

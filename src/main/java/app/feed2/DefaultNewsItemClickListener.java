package app.feed2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import news.NewsItemUIModel;

/**
 * A compact news card's taps, moved out of the R8-merged listeners: the card (once
 * ItemActionClickListener's case 0) selects the item's action, its favourite container (once
 * contest.groups.ClickHandler's case 3) toggles the item's favourite state.
 */
public final class DefaultNewsItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final boolean favorite;

    public DefaultNewsItemClickListener(Object target, Object payload, boolean favorite) {
        this.target = target;
        this.payload = payload;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        if (favorite) {
                DefaultNewsItemBinder.DefaultItemViewHolder defaultItemViewHolder = (DefaultNewsItemBinder.DefaultItemViewHolder) this.target;
                NewsItemUIModel newsItemUIModel = (NewsItemUIModel) this.payload;
                Intrinsics.checkNotNullParameter(defaultItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(newsItemUIModel, "$feedItem");
                // Only the item id is passed on, not the whole model.
                defaultItemViewHolder.listener.onFavoriteClicked(newsItemUIModel.id);
                return;
        }
                DefaultNewsItemBinder.DefaultItemViewHolder defaultItemViewHolder = (DefaultNewsItemBinder.DefaultItemViewHolder) this.target;
                NewsItemUIModel newsItemUIModel = (NewsItemUIModel) this.payload;
                defaultItemViewHolder.listener.onItemActionSelected(newsItemUIModel.id, newsItemUIModel.viewType, newsItemUIModel.id);
    }
}

/*
 * Binds ChallengeHistoryUIItem values into cards inflated from item_challenge_history through data
 * binding. Diffing treats two items as the same entry when their id fields are equal and as
 * unchanged only when the whole items are equal, and the stable item id is derived from the id's
 * hash. Each bind sets the card model, loads the image URL with Coil or falls back to a drawable,
 * and installs fresh click listeners on the action button and the card. Recycling calls Coil's
 * dispose extension on the card image.
 */
package app.challenge.history;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.core.ui.adapter.AdapterItemBinder;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import app.ids.LayoutIds;

import java.util.List;

import app.binding.ChallengeCardBindingBase;

import ui.challenge.history.ChallengeHistoryUIItem;

import app.article.FeedIds;

import app.article.DrawableIds;



import kotlin.jvm.internal.Intrinsics;

/* Adapter item binder for challenge history items. */
public final class ChallengeHistoryBinder extends AdapterItemBinder {
    /**
     * Handed to every view holder this binder creates.
     */
    public final ClickListener listener;

    /** View holder for a challenge history item. */
    public static final class ChallengeHistoryViewHolder extends RecyclerView.ViewHolder {
        public final ClickListener listener;
        public final ChallengeCardBindingBase binding;

        public ChallengeHistoryViewHolder(ChallengeCardBindingBase binding, ClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }


    public ChallengeHistoryBinder(ClickListener clickListener) {
        // Passes ChallengeHistoryUIItem.class to AdapterItemBinder as the item class this binder
        // handles.
        super(ChallengeHistoryUIItem.class);
        this.listener = clickListener;
    }

    @Override
    public int getViewType() {
        // An adapter indexing binders by view type needs this value to differ from every other
        // binder's view type in the same adapter.
        return FeedIds.item_feed_sticky;
    }

    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        ChallengeHistoryUIItem oldItem = (ChallengeHistoryUIItem) oldValue;
        ChallengeHistoryUIItem newItem = (ChallengeHistoryUIItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on the item's own equals, so any field difference triggers a rebind of an entry
        // that areItemsTheSame already matched.
        return Intrinsics.areEqual(oldItem, newItem);
    }


    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        ChallengeHistoryUIItem oldItem = (ChallengeHistoryUIItem) oldValue;
        ChallengeHistoryUIItem newItem = (ChallengeHistoryUIItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two items count as the same entry when their ids are equal, two null ids included, so
        // content changes show as updates rather than a removal plus an insertion.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }


    @Override
    public long getItemId(Object item) {
        // The stable id is the id's int hash widened to long, so two distinct ids with equal hash
        // codes share a stable id.
        return ((ChallengeHistoryUIItem) item).id.hashCode();
    }


    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {

        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ChallengeCardBindingBase binding =
                (ChallengeCardBindingBase) DataBindingUtil.inflate(layoutInflater, LayoutIds.item_challenge_history, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");

        return new ChallengeHistoryViewHolder(binding, listener);
    }

    @Override
    public void bind(Object value,
                  RecyclerView.ViewHolder viewHolder,
                  RecyclerView.RecycledViewPool recyclerViewPool,
                  List payloads) {

        ChallengeHistoryUIItem item = (ChallengeHistoryUIItem) value;
        ChallengeHistoryViewHolder holder = (ChallengeHistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(recyclerViewPool, "recyclerViewPool");
        holder.binding.setCard(item);
        // Without a URL the placeholder drawable is set explicitly, so a reused holder does not
        // keep the image of the item it showed before.
        if (item.imageUrl != null) {

            RatioImageView imageView = holder.binding.cardImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.challengeImage");
            CoilImageViewExtensionsKt.loadUrl(imageView, item.imageUrl);
        } else
            holder.binding.cardImage.setImageResource(DrawableIds.home_contest);

        // New listeners capturing this holder and this item are created on every bind, replacing
        // those left from the holder's previous item.
        holder.binding.actionButton
                .setOnClickListener(new HistoryItemClickListener(holder, item));
        holder.binding.cardView.
                setOnClickListener
                        (new HistoryCardClickListener(holder, item));
    }


    @Override
    public Parcelable onViewRecycled(RecyclerView.ViewHolder holder) {
        RatioImageView imageView = ((ChallengeHistoryViewHolder) holder).binding.cardImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewHolder.binding.challengeImage");
        // Called on recycle so the image view is disposed before the holder is reused; null is
        // returned, so no Parcelable state is kept for it.
        CoilImageViewExtensionsKt.dispose(imageView);
        return null;
    }

    /** Callback for actions on a challenge history item. */
    public interface ClickListener {
        void onItemClick(ChallengeHistoryUIItem model);
    }
}

/*
 * Binds UIOfferCategory rows, each holding a horizontal nested RecyclerView of that category's
 * offer groups. Binding builds a new layout manager and OfferItemsAdapter, attaches the host's
 * view pool and submits the category's groups. When given a saved Parcelable, it also restores the
 * nested scroll position. On recycle it returns the nested layout manager's saved state, which
 * OffersGroupsAdapter stores by item id and passes back on the next bind.
 */
package app.offers.groups;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.core.ui.adapter.AdapterItemBinder;

import java.util.List;

import app.offer.databinding.ItemOfferListBinding;
import app.offers2.UIOfferCategory;
import com.veldario.veldario.androidui.R;
import kotlin.jvm.internal.Intrinsics;

public final class OffersGroupsBinder extends AdapterItemBinder<UIOfferCategory, OffersGroupViewHolder> {
    /**
     * Passed to each OffersGroupViewHolder and from there to the nested OfferItemsAdapter created
     * in bindModel.
     */
    public final OffersGroupsAdapter.OfferSelectionListener listener;

    public OffersGroupsBinder(OffersGroupsAdapter.OfferSelectionListener listener) {
        super(UIOfferCategory.class);
        this.listener = listener;
    }

    @Override
    public void bind(UIOfferCategory model, OffersGroupViewHolder viewHolder, RecyclerView.RecycledViewPool recyclerViewPool, List changePayloads) {
        Intrinsics.checkNotNullParameter(recyclerViewPool, "recyclerViewPool");
        // The plain bind passes no scroll state, so the nested list starts at its default
        // position.
        bindModel(model, viewHolder, recyclerViewPool, changePayloads, null);
    }

    @Override
    public void bindModel(UIOfferCategory model, OffersGroupViewHolder viewHolder, RecyclerView.RecycledViewPool recyclerViewPool, List changePayloads, Parcelable scrollState) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(recyclerViewPool, "recyclerViewPool");
        Intrinsics.checkNotNullParameter(changePayloads, "changePayloads");
        viewHolder.binding.setListModel(model);

        // A fresh layout manager and adapter are made on every bind, so nothing from the row's
        // previous item carries over. The holder keeps the manager so the restore below can reach
        // it.
        viewHolder.layoutManager = new LinearLayoutManager(viewHolder.itemView.getContext(), RecyclerView.HORIZONTAL, false);
        viewHolder.binding.recyclerList.setLayoutManager(viewHolder.layoutManager);
        // Declares that the nested list's own size does not change with its adapter's content.
        viewHolder.binding.recyclerList.setHasFixedSize(true);

        OfferItemsAdapter offerItemsAdapter = new OfferItemsAdapter(viewHolder.listener);
        viewHolder.binding.recyclerList.setAdapter(offerItemsAdapter);
        // Uses the pool handed in by the host adapter, so item views can be reused across category
        // rows.
        viewHolder.binding.recyclerList.setRecycledViewPool(recyclerViewPool);
        // The restore below runs after the list is submitted and the layout manager is attached,
        // so the saved position applies to this row's items.
        offerItemsAdapter.submitList(model.categoryGroups);
        if (scrollState != null) {
            RecyclerView.LayoutManager layoutManager = viewHolder.layoutManager;
            if (layoutManager != null) {
                // LinearLayoutManager holds the restored state until its next layout pass.
                layoutManager.onRestoreInstanceState(scrollState);
            }
        }
    }

    @Override
    public boolean areItemsTheSame(UIOfferCategory oldItem, UIOfferCategory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(UIOfferCategory oldItem, UIOfferCategory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public long getItemId(UIOfferCategory item) {
        // Category ids with equal hashes share one stable id.
        return item.id.hashCode();
    }

    public Parcelable saveState(RecyclerView.ViewHolder holder) {
        return getScrollState((OffersGroupViewHolder) holder);
    }

    @Override
    public Parcelable onViewRecycled(OffersGroupViewHolder holder) {
        // Goes back to OffersGroupsAdapter.saveState, which stores it only when it is non-null.
        return getScrollState((OffersGroupViewHolder) holder);
    }

    // No state for holders that are no longer bound to a position
    public final Parcelable getScrollState(OffersGroupViewHolder offersGroupViewHolder) {
        Parcelable parcelable = null;
        if (offersGroupViewHolder.getBindingAdapterPosition() == -1) {
            return null;
        }
        // Reads the manager from the list; after bindModel this is the same instance as the
        // holder's field.
        RecyclerView.LayoutManager layoutManager = offersGroupViewHolder.binding.recyclerList.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.onSaveInstanceState();
        }
        return parcelable;
    }

    @Override
    public int getViewType() {
        // Layout id used as this binder's view type.
        return R.layout.item_offers_groups;
    }

    @Override
    public OffersGroupViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to parent on inflate; RecyclerView attaches the item view itself.
        ItemOfferListBinding binding = (ItemOfferListBinding) DataBindingUtil.inflate(inflater, R.layout.item_offers_groups, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
        OffersGroupsAdapter.OfferSelectionListener listener = this.listener;
        return new OffersGroupViewHolder(binding, listener);
    }
}

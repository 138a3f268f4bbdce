/*
 * Binds UIOfferHeader items into the group header layout by handing the model to its data binding.
 * There is no listener or image work: bind only sets the header. Item ids are the hash of the
 * header id widened to long.
 */
package app.offers.groups;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.core.ui.adapter.AdapterItemBinder;

import java.util.List;

import app.offer.databinding.OfferGroupHeaderBinding;
import app.offers2.UIOfferHeader;
import com.veldario.veldario.androidui.R;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderBinder extends AdapterItemBinder<UIOfferHeader, OfferGroupHeaderViewHolder> {
    public HeaderBinder() {
        super(UIOfferHeader.class);
    }

    @Override
    public void bind(UIOfferHeader model, OfferGroupHeaderViewHolder viewHolder, RecyclerView.RecycledViewPool recyclerViewPool, List changePayloads) {
        Intrinsics.checkNotNullParameter(recyclerViewPool, "recyclerViewPool");
        // Only the header is set; the view pool and change payloads are unused, so each bind is a
        // full rebind.
        viewHolder.binding.setHeader(model);
    }

    @Override
    public boolean areItemsTheSame(UIOfferHeader oldItem, UIOfferHeader newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(UIOfferHeader oldItem, UIOfferHeader newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public long getItemId(UIOfferHeader item) {
        // Headers whose ids hash equally get the same stable id.
        return item.id.hashCode();
    }

    @Override
    public int getViewType() {
        // Layout resource id used as the view-type key that routes createViewHolder back to this
        // binder.
        return R.layout.item_offer_group_header;
    }

    @Override
    public OfferGroupHeaderViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to parent, since RecyclerView adds the item view itself.
        OfferGroupHeaderBinding binding = (OfferGroupHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_offer_group_header, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
        return new OfferGroupHeaderViewHolder(binding);
    }
}

/*
 * Binds UIOfferItem rows for a list and picks one of two layouts by typeId. For rows whose binding
 * is ItemOfferSmallBaseBinding, it shows or hides the thumbnail, shifts the text, picks a subtitle
 * icon and attaches two click listeners. The item id is the row identity both in getItemId, which
 * supplies the stable ids, and in the diff callback's areItemsTheSame. The listener is fixed at
 * construction, and new lists arrive through submitItems.
 */
package app.offers;

import java.util.List;

import android.view.View;

import app.offer.databinding.ItemOfferSmallBaseBinding;
import com.veldario.veldario.androidui.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.play.core.assetpacks.b1_2;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;


import kotlin.jvm.internal.Intrinsics;


import adapter.ListAdapterBase;

public final class OfferItemsAdapter extends ListAdapterBase<UIOfferItem> {

    public final OfferItemListener listener;

    public interface OfferItemListener {
        void onOfferItemClick(@NonNull final UIOfferItem item);
    }

    public OfferItemsAdapter(@NonNull final OfferItemListener listener) {
        super(new OfferItemDiffCallback());
        this.listener = listener;
        // Stable ids are switched on here, before the adapter can be attached, and they come from
        // getItemId.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id string's hashCode becomes the stable id, so a row keeps its id for as long as
        // UIOfferItem.id is unchanged.
        return getItem(position).id.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        final UIOfferItem item = getItem(position);
        // Layout resource ids double as view types: typeId 0 selects item_offer_item2, and any
        // other value, such as 1, selects item_offer_item_header2.
        if (item.typeId == 0) {
            return R.layout.item_offer_item2;
        } else {
            return R.layout.item_offer_item_header2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapterBase.ViewHolder<UIOfferItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base bind runs first, and the code below only adjusts rows whose binding is
        // ItemOfferSmallBaseBinding.
        super.onBindViewHolder(holder, position);
        final UIOfferItem item = getItem(position);
        final ViewDataBinding mBinding = holder.binding;
        if (mBinding instanceof ItemOfferSmallBaseBinding) {
            final ItemOfferSmallBaseBinding binding = ((ItemOfferSmallBaseBinding) mBinding);
            // Views are reused between items, so both branches set visibility and the left padding
            // of title and subtitle explicitly; otherwise a row without an image could keep the
            // thumbnail and indent of the item bound to it before.
            if (item.imageUrl == null) {
                binding.smallCard.setVisibility(View.GONE);
                binding.smallImage.setVisibility(View.GONE);
                final AppCompatTextView appCompatTextView = binding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.subtitleText");
                appCompatTextView.setPadding(0, appCompatTextView.getPaddingTop(), appCompatTextView.getPaddingRight(), appCompatTextView.getPaddingBottom());
                final AppCompatTextView appCompatTextView2 = binding.titleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.titleText");
                appCompatTextView2.setPadding(0, appCompatTextView2.getPaddingTop(), appCompatTextView2.getPaddingRight(), appCompatTextView2.getPaddingBottom());
            } else {
                binding.smallCard.setVisibility(View.VISIBLE);
                binding.smallImage.setVisibility(View.VISIBLE);
                AppCompatImageView appCompatImageView = binding.smallImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.smallImage");
                CoilImageViewExtensionsKt.loadUrl(appCompatImageView, item.imageUrl);
                final AppCompatTextView appCompatTextView = binding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.subtitleText");
                // With a thumbnail the text gets left padding b1_2.k(8) instead of 0, while top,
                // right and bottom keep their current values.
                appCompatTextView.setPadding(b1_2.k(8), appCompatTextView.getPaddingTop(), appCompatTextView.getPaddingRight(), appCompatTextView.getPaddingBottom());
                final AppCompatTextView appCompatTextView2 = binding.titleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.titleText");
                appCompatTextView2.setPadding(b1_2.k(8), appCompatTextView2.getPaddingTop(), appCompatTextView2.getPaddingRight(), appCompatTextView2.getPaddingBottom());
            }
            // Listener objects are rebuilt on every bind so that each one holds the item currently
            // shown in this reused row.
            binding.fabExpand.setOnClickListener(new OfferItemExpandClickListener(this, item));
            binding.getRoot().setOnClickListener(new OfferItemClickListener(this, item));
            // The subtitle icon is also set on both paths: ic_refresh_16dp for repetition-based
            // items and ic_access_time_black_24dp otherwise.
            if(item.isRepetitionBased){
                binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_refresh_16dp,0,0,0);
            }else{
                binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_access_time_black_24dp,0,0,0);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    /**
     * Both methods cast their arguments to UIOfferItem, so any other object type throws
     * ClassCastException.
     */
    public static final class OfferItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            final UIOfferItem oldItem = (UIOfferItem) oldObject;
            final UIOfferItem newItem = (UIOfferItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses the full UIOfferItem.equals, so a change in any field, such as imageUrl or
            // typeId, counts as changed content.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            final UIOfferItem oldItem = (UIOfferItem) oldObject;
            final UIOfferItem newItem = (UIOfferItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only ids are compared, so an item with the same id but new text is matched as the
            // same row with changed content.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }

    /** Shows the given items, under the name the offer screens call. */
    public void submitItems(List<UIOfferItem> offerItems) {
        submitList(offerItems);
    }
}

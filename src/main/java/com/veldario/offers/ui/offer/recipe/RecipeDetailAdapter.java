/*
 * Shows a recipe's detail steps, each step in one of two layouts chosen by the item's typeId. The
 * payload-aware bind first runs the plain bind. It then fills in the parts specific to each
 * binding: the image and the card's visibility for a step, and the favourite icon, label and
 * selector click for the end item. RecipeDiffCallback turns a change of only the favourite flag
 * into a payload, so such an update skips reloading the end image. Selector clicks reach listener
 * through OpenSelectorAction with the item's id.
 */
package com.veldario.offers.ui.offer.recipe;

import adapter.ListAdapterBase;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import app.offer.databinding.AbstractRecipeDetailBinding;
import app.offer.databinding.AbstractRecipeEndBinding;

import java.util.List;

import offer.model.UIRecipeDetailItem;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.veldario.androidui.R;

public final class RecipeDetailAdapter extends ListAdapterBase<UIRecipeDetailItem> {
    /**
     * Receives the id of the end item whose selector was clicked.
     */
    public final RecipeClickListener listener;

    public interface RecipeClickListener {
        void onRecipeSelected(String id);
    }

    public RecipeDetailAdapter(RecipeClickListener listener) {
        super(new RecipeDiffCallback());
        this.listener = listener;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the hash of the item id string, so they stay the same across list
        // submissions.
        return (long) getItem(position).id.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // A typeId of 0 selects the step layout, and any other value selects the end layout. For
        // example, typeId 1 gives item_recipe_detail_end2.
        return getItem(position).typeId == 0 ? R.layout.item_recipe_detail2 : R.layout.item_recipe_detail_end2;
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<UIRecipeDetailItem> holder, int position, List<Object> list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        onBindViewHolder(holder, position);
        UIRecipeDetailItem item = getItem(position);
        ViewDataBinding binding = holder.binding;
        if (binding instanceof AbstractRecipeDetailBinding) {
            AbstractRecipeDetailBinding abstractRecipeDetailBinding = (AbstractRecipeDetailBinding) binding;
            AppCompatImageView appCompatImageView = abstractRecipeDetailBinding.image;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemRecipeDetailImage");
            CoilImageViewExtensionsKt.loadUrl(appCompatImageView, item.imageUrl);
            // 8 and 0 are View.GONE and View.VISIBLE. For example, null ingredients with empty
            // tools hide the card. Null ingredients with tools "knife" show it, and so do non-null
            // ingredients whatever the tools.
            if (item.ingredients == null && item.tools.length() == 0) {
                abstractRecipeDetailBinding.card.setVisibility(8);
            } else {
                abstractRecipeDetailBinding.card.setVisibility(0);
            }
        } else if (binding instanceof AbstractRecipeEndBinding) {
            // The icon and the label string both follow isFavorite. Since this branch runs on
            // payload binds too, a favourite change updates them without a full rebind.
            if (item.isFavorite) {
                ((AbstractRecipeEndBinding) binding).selectionCard.setSelectionIcon(R.drawable.ic_favorite_filled);
                ((AbstractRecipeEndBinding) binding).selectionCard.setLabel(((AbstractRecipeEndBinding) binding).getRoot().getContext().getString(R.string.remove_recipe_from_favorites));
            } else {
                ((AbstractRecipeEndBinding) binding).selectionCard.setSelectionIcon(R.drawable.ic_add_favorite);
                ((AbstractRecipeEndBinding) binding).selectionCard.setLabel(((AbstractRecipeEndBinding) binding).getRoot().getContext().getString(R.string.add_recipe_to_favorites));
            }
            ((AbstractRecipeEndBinding) binding).selectionCard.setOnOpenSelectorClickedListener(new OpenSelectorAction(this, item));
            // The image is only reloaded on a full bind, not on a favourite payload update.
            if (list.isEmpty()) {
                // An empty payload list means a full bind. When getChangePayload returns null,
                // RecyclerView delivers an empty list, so any change other than the favourite flag
                // also reloads the image.
                AppCompatImageView appCompatImageView2 = ((AbstractRecipeEndBinding) binding).icon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.itemRecipeDetailEndImage");
                CoilImageViewExtensionsKt.loadUrl(appCompatImageView2, item.imageUrl);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    public static final class RecipeDiffCallback extends DiffUtil.ItemCallback<UIRecipeDetailItem> {
        @Override
        public boolean areItemsTheSame(UIRecipeDetailItem oldItem, UIRecipeDetailItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by id alone, so a step whose content changes is updated in place
            // instead of being removed and inserted.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(UIRecipeDetailItem oldItem, UIRecipeDetailItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Full equality decides whether the row needs rebinding at all; getChangePayload is
            // only consulted when this returns false.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // Only a change of the favourite flag is delivered as a partial update.
        @Override
        public Object getChangePayload(UIRecipeDetailItem oldItem, UIRecipeDetailItem newItem) {
            // For example, isFavorite going from false to true yields a Bundle with "favorite" set
            // to true. Any other kind of difference yields null, which leads to a full bind.
            if (oldItem.isFavorite != newItem.isFavorite) {
                return BundleKt.bundleOf(new Pair[]{new Pair<>("favorite", Boolean.valueOf(newItem.isFavorite))});
            }
            return null;
        }
    }
}

/*
 * Adapts the UIOfferGroup entries inside one category row, building on ListAdapterBase with a diff
 * callback. Each item's type picks between the small and big group layouts. Images are loaded into
 * whichever binding was inflated. Taps go to an OfferGroupItemClickListener built from this
 * adapter and the item. Stable ids are on and come from each group's id hash, and RecyclerView
 * expects stable ids to differ between items in the list.
 */
package app.offers.groups;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import app.offer.databinding.RecipeHeaderBindingBase;
import app.offer.databinding.SmallOfferGroupBinding;
import app.offers2.UIOfferGroup;
import com.veldario.veldario.androidui.R;
import kotlin.jvm.internal.Intrinsics;
import adapter.ListAdapterBase;

public final class OfferItemsAdapter extends ListAdapterBase<UIOfferGroup> {

    /**
     * The constructor rejects null for this listener. OffersGroupsBinder passes in the one its
     * view holder carries.
     */
    public final OffersGroupsAdapter.OfferSelectionListener listener;

    /**
     * Casts both items to UIOfferGroup, so the submitted list must hold only that type. Items are
     * matched by id, and full equality decides whether a matched item needs rebinding.
     */
    public static final class OfferItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            UIOfferGroup oldUIOfferId = (UIOfferGroup) oldItem;
            UIOfferGroup newUIOfferId = (UIOfferGroup) newItem;
            Intrinsics.checkNotNullParameter(oldUIOfferId, "oldItem");
            Intrinsics.checkNotNullParameter(newUIOfferId, "newItem");
            return Intrinsics.areEqual(oldUIOfferId, newUIOfferId);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            UIOfferGroup oldUIOfferId = (UIOfferGroup) oldItem;
            UIOfferGroup newUIOfferId = (UIOfferGroup) newItem;
            Intrinsics.checkNotNullParameter(oldUIOfferId, "oldItem");
            Intrinsics.checkNotNullParameter(newUIOfferId, "newItem");
            return Intrinsics.areEqual(oldUIOfferId.id, newUIOfferId.id);
        }
    }

    public OfferItemsAdapter(OffersGroupsAdapter.OfferSelectionListener offerCategoryItemSelectionListener) {
        super(new OfferItemDiffCallback());
        Intrinsics.checkNotNullParameter(offerCategoryItemSelectionListener, "offerCategoryItemSelectionListener");
        this.listener = offerCategoryItemSelectionListener;
        // Must be on for getItemId below to take effect. RecyclerView refuses this change once
        // observers are registered, so it is set in the constructor.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // A group id's int hash widened to long; ids with equal hashes collide.
        return getItem(position).id.hashCode();
    }

    @Override
    public int getMaxCount() {
        return 32;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the small layout; any other value selects the big one, e.g. type 0 or 2
        // both give item_offer_group_big. The layout id is also the view type.
        return 1 == getItem(position).type ? R.layout.item_offer_group_small : R.layout.item_offer_group_big;
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<UIOfferGroup> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base implementation runs first, then the image is loaded into this binding's own
        // image view.
        super.onBindViewHolder(holder, position);
        final UIOfferGroup item = getItem(position);
        ViewDataBinding binding = holder.binding;
        // The small and big layouts name their image view differently (image versus icon), hence
        // the two type checks. A binding of neither class gets no image.
        if (binding instanceof SmallOfferGroupBinding) {
            SmallOfferGroupBinding smallOfferGroupBinding = (SmallOfferGroupBinding) binding;
            AppCompatImageView itemOffersSmallImage = smallOfferGroupBinding.image;
            Intrinsics.checkNotNullExpressionValue(itemOffersSmallImage, "binding.itemOffersSmallImage");
            CoilImageViewExtensionsKt.loadUrlOrHide(itemOffersSmallImage, item.imageUrl);
        }
        if (binding instanceof RecipeHeaderBindingBase) {
            RecipeHeaderBindingBase recipeHeaderBindingBase = (RecipeHeaderBindingBase) binding;
            AppCompatImageView itemOffersSmallImage = recipeHeaderBindingBase.icon;
            Intrinsics.checkNotNullExpressionValue(itemOffersSmallImage, "binding.itemOffersSmallImage");
            CoilImageViewExtensionsKt.loadUrlOrHide(itemOffersSmallImage, item.imageUrl);
        }

        // Replaces any click listener left from a previous binding of this recycled view with one
        // tied to the current item.
        holder.itemView.setOnClickListener(new OfferGroupItemClickListener(this, item));
    }
}

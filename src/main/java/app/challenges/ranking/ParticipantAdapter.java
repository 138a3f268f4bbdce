/*
 * Shows ChallengeParticipantUiModel rows in a RecyclerView through ListAdapterBase, using one
 * layout for every row. Items are matched by participantId, both for stable ids and in the diff
 * callback; a content change is any difference under the model's equality. Each bind attaches row
 * and photo click listeners that forward to ParticipantListener. It also loads the avatar or a
 * placeholder, sets the step text and highlights rows marked self. The highlight uses a card
 * background prepared once in the constructor. Recycled rows have their image request disposed.
 */
package app.challenges.ranking;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ListAdapterBase;
import app.binding.ChallengeItemBindingBase;
import app.ids.ColorResources;
import app.ids.DrawableResources;
import app.ids.LayoutIds;

import com.google.android.play.core.assetpacks.b1_2;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;


import kotlin.jvm.internal.Intrinsics;

public final class ParticipantAdapter extends ListAdapterBase {
    public final ParticipantListener listener;
    /**
     * Prepared once and shared by every highlighted row. It is null when the drawable resource
     * cannot be loaded, and then self rows get no background.
     */
    public final Drawable cardBackground;

    public interface ParticipantListener {
        void onParticipantClick(final ChallengeParticipantUiModel model);

        void onShowPhotoDetail(final String url, final View view);
    }

    public ParticipantAdapter(ParticipantListener listener, Context context) {
        super(new ParticipantDiffCallback());
        this.listener = listener;
        // Stable ids let RecyclerView keep a row's view across list updates; getItemId supplies
        // them from participantId.
        this.setHasStableIds(true);
        Drawable background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, DrawableResources.card_background_default_radius);
        this.cardBackground = background != null ? androidx.core.graphics.drawable.DrawableCompat.wrap(background) : null;
        Drawable drawable = this.cardBackground;
        if (drawable != null)
            drawable.setTint(b1_2.h(context, ColorResources.white));
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of participantId, so a row keeps its id when its place or step count
        // changes.
        return ((ChallengeParticipantUiModel) getCurrentList().get(position)).participantId.hashCode();
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public int getBindingVariable() {
        // The participant variable of item_challenge_ranking_participant's binding.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id, so all rows share one view type and one pool
        // of views.
        return LayoutIds.item_challenge_ranking_participant;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewDataBinding viewDataBinding = ((ListAdapterBase.ViewHolder) holder).binding;
        ChallengeItemBindingBase itemChallengeParticipantBinding =
                viewDataBinding instanceof ChallengeItemBindingBase ?
                        (ChallengeItemBindingBase) viewDataBinding : null;
        if (itemChallengeParticipantBinding != null) {
            AppCompatImageView appCompatImageView = itemChallengeParticipantBinding.participantImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemChallengeParticipantImageProfile");
            // Disposing cancels any pending Coil load, so a request that finishes later cannot
            // fill the image after the view is reused for another row.
            CoilImageViewExtensionsKt.dispose(appCompatImageView);
        }
    }

    public static final class ParticipantDiffCallback extends DiffUtil.ItemCallback {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(Object obj, Object obj2) {
            ChallengeParticipantUiModel oldItem = (ChallengeParticipantUiModel) obj;
            ChallengeParticipantUiModel newItem = (ChallengeParticipantUiModel) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(Object obj, Object obj2) {
            ChallengeParticipantUiModel oldItem = (ChallengeParticipantUiModel) obj;
            ChallengeParticipantUiModel newItem = (ChallengeParticipantUiModel) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.participantId, newItem.participantId);
        }
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        super.onBindViewHolder(viewHolder, position);

        ChallengeParticipantUiModel challengeParticipantUIListItemModel =
                (ChallengeParticipantUiModel) getCurrentList().get(position);
        ChallengeItemBindingBase binding =
                (ChallengeItemBindingBase) viewHolder.binding;
        // A new listener is made on each bind, so it carries this position's current model rather
        // than the one the view was first bound with.
        binding.getRoot().setOnClickListener(
                new ParticipantRowClickListener(this, challengeParticipantUIListItemModel));
        String imageUrl = challengeParticipantUIListItemModel.imageUrl;
        // A null or empty URL shows the default user icon; anything else is loaded as an avatar.
        boolean isImageUrlEmpty = imageUrl == null || imageUrl.length() == 0;
        if (isImageUrlEmpty) {
            binding.participantImage.setImageResource(DrawableResources.ic_user_l_light);
        } else {
            AppCompatImageView appCompatImageView =
                    binding.participantImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemChallengeParticipantImageProfile");
            CoilImageViewExtensionsKt.loadAvatar(appCompatImageView, challengeParticipantUIListItemModel.imageUrl);
        }
        binding.participantImage.setOnClickListener(
                new ParticipantPhotoClickListener(challengeParticipantUIListItemModel, this, binding));
        binding.stepsText.setText(challengeParticipantUIListItemModel.stepsFormatted);
        // The background is set in both branches because views are reused. Without the else, a row
        // that once showed a self entry would keep the highlight.
        if (challengeParticipantUIListItemModel.self) {
            binding.getRoot().setBackground(this.cardBackground);
        } else {
            binding.getRoot().setBackground(null);
        }
    }
}

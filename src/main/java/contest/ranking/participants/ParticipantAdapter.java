/*
 * Shows contest ranking participants as rows of one layout. The diff callback matches rows by
 * participantId and redraws when the models differ, and stable ids come from the same
 * participantId. Each bind outlines the colour view in the group colour, loads the avatar or a
 * placeholder, and sets steps and an optional description. It also attaches row and avatar click
 * listeners built from the row's model, and gives only the current user's row the tinted card
 * background. Recycled rows have their avatar load disposed.
 */
package contest.ranking.participants;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.assetpacks.b1_2;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.core.ui.ui.StringOrResourceExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import participants.ContestGroupModel;
import kotlin.math.MathKt;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.internal.Intrinsics;
import app.mapstyle.AppDimens;
import app.mapstyle.AppResources;
import app.mapstyle.Layout;
import app.mapstyle.ResourceColors;
import app.contest.databinding.ContestGroupItemBaseBinding;
import adapter.ListAdapterBase;
import drawable.StrokeUtils;

public final class ParticipantAdapter extends ListAdapterBase {
    /**
     * Built once in the constructor and shared by every self row; null if the drawable resource
     * could not be loaded, and then self rows get no background.
     */
    public final Drawable cardBackground;
    public final ParticipantListener listener;

    public interface ParticipantListener {
        void onImageClick(String url, View view);

        void onParticipantClick(ContestGroupModel m);
    }

    /**
     * Matches old and new rows by participantId, then uses full model equality to decide whether a
     * matched row must be rebound.
     */
    public static final class ParticipantDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object item1, Object item2) {
            ContestGroupModel oldItem = (ContestGroupModel) item1;
            ContestGroupModel newItem = (ContestGroupModel) item2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object item1, Object item2) {
            ContestGroupModel oldItem = (ContestGroupModel) item1;
            ContestGroupModel newItem = (ContestGroupModel) item2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.participantId, newItem.participantId);
        }
    }

    public ParticipantAdapter(ParticipantListener participantListener, boolean greyBackground, Context context) {
        super(new ParticipantDiffCallback());
        this.listener = participantListener;
        // Stable ids rely on getItemId, which keys each row on participantId like areItemsTheSame.
        setHasStableIds(true);
        Drawable drawable = AppCompatResources.getDrawable(context, AppResources.card_background_default_radius);
        Drawable wrap = drawable != null ? DrawableCompat.wrap(drawable) : null;
        this.cardBackground = wrap;
        if (wrap != null) {
            // greyBackground picks the tint: background_grey when true, white when false.
            wrap.setTint(b1_2.h(context, greyBackground ? ResourceColors.background_grey : ResourceColors.white));
        }
    }

    @Override
    public long getItemId(int i) {
        // A null participantId throws here; the hash turns the string id into the long id
        // RecyclerView expects.
        return ((ContestGroupModel) getCurrentList().get(i)).participantId.hashCode();
    }

    @Override
    public int getBindingVariable() {
        return 10;
    }

    @Override
    public int getItemViewType(int i) {
        // Every position uses the same layout, so the adapter has a single view type.
        return Layout.item_contest_ranking_participant_list2;
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base bind runs first; everything below then adjusts the row's views for this item.
        super.onBindViewHolder(holder, i);
        ContestGroupModel item = (ContestGroupModel) getCurrentList().get(i);
        ContestGroupItemBaseBinding contestGroupItemBaseBinding = (ContestGroupItemBaseBinding) holder.binding;
        Drawable background = contestGroupItemBaseBinding.colorView.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "binding.itemContestParti…              .background");
        // The stroke width dimension is rounded to whole pixels, e.g. 1.5 becomes 2 and 1.4
        // becomes 1.
        StrokeUtils.applyStroke(background, item.groupColor, MathKt.roundToInt(holder.itemView.getContext().getResources().getDimension(AppDimens.group_stroke_width)));
        // Listeners are recreated on every bind so a recycled view always acts on its current
        // item.
        contestGroupItemBaseBinding.getRoot().setOnClickListener(new ParticipantRowClickListener(this, item));
        String imageUrl = item.imageUrl;
        // A null or empty image URL shows the default user icon instead of loading.
        if (imageUrl == null || imageUrl.length() == 0) {
            contestGroupItemBaseBinding.groupIcon.setImageResource(AppResources.ic_user_l_light);
        } else {
            AppCompatImageView appCompatImageView = contestGroupItemBaseBinding.groupIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemContestParticipantImageProfile");
            CoilImageViewExtensionsKt.loadAvatar(appCompatImageView, item.imageUrl);
        }
        contestGroupItemBaseBinding.groupIcon.setOnClickListener(new ParticipantImageClickListener(item, this, contestGroupItemBaseBinding));
        contestGroupItemBaseBinding.stepsView.setText(item.steps);
        // No description hides the view (8 is View.GONE); otherwise the StringOrResource is
        // resolved against the row's context and the view is made visible.
        if (item.description == null) {
            contestGroupItemBaseBinding.descriptionView.setVisibility(8);
        } else {
            TextView textView = contestGroupItemBaseBinding.descriptionView;
            View root = contestGroupItemBaseBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            StringOrResource stringOrResource = item.description;
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView.setText(StringOrResourceExtensionsKt.resolve(context, stringOrResource));
            contestGroupItemBaseBinding.descriptionView.setVisibility(0);
        }
        // Non-self rows must clear the background explicitly, since a recycled view may still
        // carry the card from a self row.
        if (item.isSelf) {
            contestGroupItemBaseBinding.getRoot().setBackground(this.cardBackground);
        } else {
            contestGroupItemBaseBinding.getRoot().setBackground((Drawable) null);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ListAdapterBase.ViewHolder holder = (ListAdapterBase.ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewDataBinding viewDataBinding = holder.binding;
        // Other binding types are ignored, as only this binding has the avatar view.
        ContestGroupItemBaseBinding contestGroupItemBaseBinding = viewDataBinding instanceof ContestGroupItemBaseBinding ? (ContestGroupItemBaseBinding) viewDataBinding : null;
        if (contestGroupItemBaseBinding != null) {
            AppCompatImageView appCompatImageView = contestGroupItemBaseBinding.groupIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemContestParticipantImageProfile");
            CoilImageViewExtensionsKt.dispose(appCompatImageView);
        }
    }
}

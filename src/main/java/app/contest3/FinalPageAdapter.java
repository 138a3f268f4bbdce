/*
 * RecyclerView adapter for a contest's final group ranking: each row shows a medal for places 1 to
 * 3, a border in the group's own color and the group's step count, and a tap is forwarded to a
 * ContestClickListener. At most ten rows are shown, while the lookups for the user's own group
 * search the whole list. Row identity is the group id's hash, used as a stable id.
 */
package app.contest3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DiffUtil;

import adapter.ListAdapterBase;

import app.contest.databinding.ItemContestFinalPageBinding;
import app.mapstyle.Dimens;
import app.mapstyle.Drawables;
import app.mapstyle.Layout;
import app.mapstyle.ResourceColors;

import com.google.android.play.core.assetpacks.b1_2;

import contest.groups.GroupListItem;

import drawable.DrawableUtils;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class FinalPageAdapter
extends ListAdapterBase<GroupListItem> {

    public final NumberFormat numberFormat;
    public final ContestClickListener clickListener;

    public FinalPageAdapter(ContestClickListener clickListener,
                            NumberFormat numberFormat) {
        super(new ItemDiffCallback());
        this.clickListener = clickListener;
        this.numberFormat = numberFormat;
        // Stable ids let RecyclerView keep row views across list updates; they come from getItemId
        // below.
        setHasStableIds(true);
    }

    @Override // RecyclerView.Adapter
    public long getItemId(int i) {
        // The id is the String hash of groupId, so a group keeps its id across list submissions;
        // position i must lie within the current list.
        return getCurrentList()
            .get(i).groupId.hashCode();
    }

    @Override // RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Every row uses the same layout, so there is a single view type.
        return Layout.item_contest_final_page;
    }

    @Override // RecyclerView.Adapter
    public void onBindViewHolder(final ListAdapterBase.ViewHolder<GroupListItem> viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The base class binds first, and the click listener, border, medal and steps below are
        // set after it.
        super.onBindViewHolder(viewHolder, i);
        final GroupListItem groupListItem = getCurrentList()
            .get(i);
        ItemContestFinalPageBinding itemContestFinalPageBinding = (ItemContestFinalPageBinding) viewHolder.binding;
        itemContestFinalPageBinding.itemContestFinalPageContainer.setOnClickListener(new FinalPageItemClickListener(this, groupListItem));
        final int place = groupListItem.place;
        // Places 1, 2 and 3 map to gold, silver and bronze; any other place, including 0 or 4 and
        // higher, uses the place-4 icon.
        final int medalResource = place != 1 ? place != 2 ? place != 3 ? Drawables.ic_place_4_small : Drawables.bronze_medal : Drawables.silver_medal : Drawables.gold_medal;
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        // The border color starts as the value b1_2.h gives for ResourceColors.green and keeps it
        // when parsing fails.
        int strokeColor = b1_2.h(context, ResourceColors.green);
        try {
            // For "#FF0000" the border becomes red; a null or unrecognized value throws and is
            // caught below.
            strokeColor = Color.parseColor(groupListItem.color);
        } catch (Exception e) {
            // an unparsable group color keeps the default
        }
        Drawable background = itemContestFinalPageBinding.itemContestFinalPageGroupBackground.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "binding.itemContestFinal\u2026n\n            .background");
        // getDimension gives the stroke width in pixels as a float, which is rounded to an int
        // before it is applied to the row's background drawable.
        DrawableUtils.applyStroke(background, strokeColor, ki.b_2
            .roundFloatToInt(viewHolder.itemView.getContext().getResources()
                .getDimension(Dimens.group_stroke_width)));
        itemContestFinalPageBinding.itemContestFinalPageMedal.setImageResource(medalResource);
        // Steps are formatted with the injected NumberFormat, so grouping and digits follow that
        // format's locale.
        itemContestFinalPageBinding.itemContestFinalPageSteps.setText(this.numberFormat.format(Integer.valueOf(groupListItem.steps)));
    }

    @Override // RecyclerView.Adapter
    public int getItemCount() {
        // Caps the rows at ten: with 25 groups, 10 rows show; with 4 groups, all 4 show.
        return Math.min(10, super.getItemCount());
    }

    @Override
    public int getBindingVariable() {
        // The row binding's item variable.
        return 10;
    }

    /** The position of the user's own group in the list, -1 without one. */
    public int getGroupIndex() {
        // Scans the full current list, not only the first ten, so a result of 10 or more points at
        // a group with no visible row; if several items are marked self, the first one wins.
        java.util.List<GroupListItem> items = getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).self) {
                return i;
            }
        }
        return -1;
    }

    /** The user's own group, null without one. */
    public GroupListItem getPositionModelGroup() {
        int index = getGroupIndex();
        return index < 0 ? null : getCurrentList().get(index);
    }

    /**
     * Implemented by ContestNavigationListener, which opens the tapped group.
     */
    public interface ContestClickListener {
        void onItemClick(GroupListItem groupListItem);
    }

    public static final class ItemDiffCallback
    extends DiffUtil.ItemCallback {
        /**
         * Items count as the same only when the whole GroupListItem objects are equal.
         */
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(((GroupListItem) oldItem).groupId, ((GroupListItem) newItem).groupId);
        }
    }
}

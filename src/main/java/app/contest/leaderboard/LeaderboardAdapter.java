/*
 * Shows contest groups as leaderboard rows and reports row taps to an ItemClickListener. The
 * diffing base class holds the current list. ItemDiffCallback matches rows by group id and redraws
 * a row only when the whole item differs, and stable ids are also derived from the group id. On
 * each bind, a row gets a medal or rank icon from its place and a formatted step count.
 */
package app.contest.leaderboard;

import adapter.ListAdapterBase;

import androidx.recyclerview.widget.DiffUtil;

import app.contest.databinding.ItemContestMessageBinding;
import app.mapstyle.Drawable;
import app.mapstyle.Layout;
import contest.groups.GroupListItem;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardAdapter extends ListAdapterBase<GroupListItem> {
    public final ItemClickListener clickListener;
    public final NumberFormat numberFormat;

    /**
     * Callback for a tapped row; ContestLeaderboardNavigator implements it.
     */
    public interface ItemClickListener {
        void onItemClick(GroupListItem groupListItem);
    }

    public LeaderboardAdapter(ItemClickListener itemClickListener, NumberFormat numberFormat) {
        super(new ItemDiffCallback());
        this.clickListener = itemClickListener;
        this.numberFormat = numberFormat;
        // Stable ids let the RecyclerView keep a row's view across list updates. This relies on
        // getItemId returning the same value for the same group.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int i) {
        return Layout.item_contest_leaderboard2;
    }

    @Override
    public long getItemId(int i) {
        return getCurrentList().get(i).groupId.hashCode();
    }

    @Override
    public int getBindingVariable() {
        return 10;
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<GroupListItem> viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The base bind runs first, and the icon, text and click listener below are then set on
        // top of it.
        super.onBindViewHolder(viewHolder, i);
        GroupListItem groupListItem = getCurrentList().get(i);
        ItemContestMessageBinding itemContestMessageBinding = (ItemContestMessageBinding) viewHolder.binding;
        // A new listener is built on every bind with the item now at this position, so a recycled
        // row never keeps an older item.
        itemContestMessageBinding.getRoot().setOnClickListener(new LeaderboardItemClickListener(this, groupListItem));
        // Places 1, 2 and 3 get the gold, silver and bronze medals. Any other value, such as 4 or
        // 0, gets the plain rank icon.
        itemContestMessageBinding.arrow.setImageResource(groupListItem.place == 1 ? Drawable.gold_medal : groupListItem.place == 2 ? Drawable.silver_medal : groupListItem.place == 3 ? Drawable.bronze_medal : Drawable.rank);
        // Steps are boxed and formatted by the injected NumberFormat. With a grouping format, for
        // example, 12345 becomes "12,345".
        itemContestMessageBinding.timeText.setText(this.numberFormat.format(Integer.valueOf(groupListItem.steps)));
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            GroupListItem groupListItem = (GroupListItem) o;
            GroupListItem groupListItem2 = (GroupListItem) o1;
            Intrinsics.checkNotNullParameter(groupListItem, "oldItem");
            Intrinsics.checkNotNullParameter(groupListItem2, "newItem");
            return Intrinsics.areEqual(groupListItem, groupListItem2);
        }

        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            GroupListItem groupListItem = (GroupListItem) o;
            GroupListItem groupListItem2 = (GroupListItem) o1;
            Intrinsics.checkNotNullParameter(groupListItem, "oldItem");
            Intrinsics.checkNotNullParameter(groupListItem2, "newItem");
            return Intrinsics.areEqual(groupListItem.groupId, groupListItem2.groupId);
        }
    }
}

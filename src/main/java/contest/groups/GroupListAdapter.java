/*
 * Shows contest ranking groups as cards in a list, each outlined in its group's colour and
 * labelled with its step count formatted by the injected NumberFormat. The constructor installs a
 * diff callback that matches rows by group id and compares their full contents by equality. It
 * also turns on stable ids derived from the same group id. Taps on a card go to a
 * GroupItemClickListener built from this adapter and the bound item.
 */
package contest.groups;

import adapter.ListAdapterBase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DiffUtil;

import app.contest.databinding.ContestCardBinding;
import app.mapstyle.AppDimens;
import app.mapstyle.Layout;
import app.mapstyle.ResourceColors;

import com.google.android.play.core.assetpacks.b1_2;

import drawable.StrokeUtils;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class GroupListAdapter extends ListAdapterBase<GroupListItem> {
    public final GroupClickListener listener;
    public final NumberFormat numberFormat;

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<GroupListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        GroupListItem groupListItem = getCurrentList().get(position);
        ContestCardBinding binding = (ContestCardBinding) holder.binding;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        int strokeColor = b1_2.h(context, ResourceColors.green);
        try {
            // Color.parseColor takes forms such as "#RRGGBB", so "#1E88E5" replaces the fallback
            // colour; a malformed string throws and is caught below.
            strokeColor = Color.parseColor(groupListItem.groupColor);
        } catch (Exception e) {
            // an unparsable group color keeps the default green
        }
        Drawable background = binding.divider.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "binding.itemContestGroup\u2026              .background");
        // The stroke width dimension comes back in pixels as a float and is rounded, so 2.5 px
        // becomes 3.
        StrokeUtils.applyStroke(background, strokeColor, Math.round(holder.itemView.getContext().getResources().getDimension(AppDimens.group_stroke_width)));
        // A new listener is set on every bind, so a recycled card reports the item now at this
        // position rather than the one it showed before.
        binding.getRoot().setOnClickListener(new GroupItemClickListener(this, groupListItem));
        binding.bodyText.setText(numberFormat.format(Integer.valueOf(groupListItem.steps)));
    }

    public static final class GroupItemDiffCallback extends DiffUtil.ItemCallback<GroupListItem> {
        @Override
        public boolean areContentsTheSame(GroupListItem oldItem, GroupListItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(GroupListItem oldItem, GroupListItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows count as the same group by id alone, so a change in place or steps rebinds the
            // row rather than treating it as removed and inserted.
            return Intrinsics.areEqual(oldItem.groupId, newItem.groupId);
        }
    }

    public interface GroupClickListener {
        void onGroupSelected(GroupListItem item);
    }

    @Override
    public int getItemViewType(int position) {
        return Layout.item_contest_ranking_group_list2;
    }

    @Override
    public int getBindingVariable() {
        return 10;
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the group id's hash, which keeps ids in line with how areItemsTheSame
        // matches rows.
        return getCurrentList().get(position).groupId.hashCode();
    }

    public GroupListAdapter(GroupClickListener groupClickListener, NumberFormat numberFormat) {
        super(new GroupItemDiffCallback());
        this.listener = groupClickListener;
        this.numberFormat = numberFormat;
        setHasStableIds(true);
    }
}

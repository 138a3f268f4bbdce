/*
 * Shows one weekly-points row per list item in a diffing list adapter. The diff callback matches
 * rows by id and compares their contents by equality, and the adapter reports stable ids taken
 * from that same id. onBindViewHolder fills a ProfileInfoBinding row depending on whether all of
 * the week's tasks were completed and which badge type was earned. Every row uses one layout, and
 * the week label is written on every bind.
 */
package dalnero.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import adapter.ListAdapterBase;
import app.databinding3.ProfileInfoBinding;
import app.rewards4.DalneRoUiPoints;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.core.ui.ui.StringOrResourceExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row per DalneRoUiPoints item. Row ids come from item.id, so ids need to be distinct
 * within a list.
 */
public final class WeeklyPointsOverviewAdapter extends ListAdapterBase<DalneRoUiPoints> {

    /**
     * Used during binding to resolve string resources, drawables and the week label.
     */
    public final Context context;

    public static final class WeeklyPointsDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object _oldItem, Object _newItem) {

            final DalneRoUiPoints oldItem = (DalneRoUiPoints) _oldItem;
            final DalneRoUiPoints newItem = (DalneRoUiPoints) _newItem;

            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Full equality of the item decides whether a row that kept its id must be rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object _oldItem, Object _newItem) {

            final DalneRoUiPoints oldItem = (DalneRoUiPoints) _oldItem;
            final DalneRoUiPoints newItem = (DalneRoUiPoints) _newItem;

            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Two items count as the same row when their ids are equal, even if other fields
            // changed. Equal ids with unequal contents lead to a rebind rather than a remove and
            // insert.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }

    public WeeklyPointsOverviewAdapter(Context context) {
        super(new WeeklyPointsDiffCallback());
        this.context = context;
        // Stable ids must be turned on before the adapter has observers, because RecyclerView
        // throws if the setting changes after that; this is why it is set in the constructor.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int itemIndex) {
        // The item id is the hashCode of item.id, widened to long.
        return getCurrentList().get(itemIndex).id.hashCode();
    }

    @Override
    public int getItemViewType(int i2) {
        // Every position returns the same layout id, so all rows share one view type and one kind
        // of holder.
        return com.veldario.veldario.androidui.R.layout.item_reward_system_weekly_points_overview;
    }

    // Variable id used by the base adapter when binding items
    @Override
    public int getBindingVariable() {
        return 34;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ListAdapterBase.ViewHolder<DalneRoUiPoints> viewHolder, int i2) {

        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        final DalneRoUiPoints item = getCurrentList().get(i2);
        // A holder whose binding is of any other type is left untouched.
        if (viewHolder.binding instanceof ProfileInfoBinding) {

            // Every path below sets the visibility of both rootLayout and priceText. This matters
            // because a recycled holder keeps the settings of the row it last showed.
            if (item.allTasksCompletedForWeek) {

                ProfileInfoBinding binding = (ProfileInfoBinding) viewHolder.binding;
                binding.priceText.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.VISIBLE);
                // Only the last row earns "+ 100". With four completed items, positions 0 to 2
                // show "+ 75" and position 3 shows "+ 100".
                binding.priceText.setText(i2 == getItemCount() - 1 ? "+ 100" : "+ 75");
                binding.countText.setText(context.getString(com.veldario.veldario.androidui.R.string.fragment_reward_system_weekly_points_overview_txt_weekly_token));

                // Badge types map as follows: 1 gives gold +75, 2 gives silver +50 and 3 gives
                // bronze +25. A null badge type or any other value hides rootLayout.
                if (item.badgeTypeId == null || item.badgeTypeId != 1) {

                    if (item.badgeTypeId == null || item.badgeTypeId != 2) {

                        if (item.badgeTypeId == null || item.badgeTypeId != 3) {

                            ((ProfileInfoBinding) viewHolder.binding).rootLayout.setVisibility(View.GONE);
                        } else {
                            binding = (ProfileInfoBinding) viewHolder.binding;
                            binding.priceText.setVisibility(View.VISIBLE);
                            binding.iconImage.setVisibility(View.VISIBLE);
                            binding.rootLayout.setVisibility(View.VISIBLE);
                            binding.titleText.setText(context.getString(com.veldario.veldario.androidui.R.string.item_reward_system_weekly_points_overview_txt_badge_bronze));
                            binding.nameText.setText("+ 25");
                            binding.avatarImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, com.veldario.veldario.androidui.R.drawable.ic_bronze_badge));
                        }
                    } else {
                        binding = (ProfileInfoBinding) viewHolder.binding;
                        binding.priceText.setVisibility(View.VISIBLE);
                        binding.iconImage.setVisibility(View.VISIBLE);
                        binding.rootLayout.setVisibility(View.VISIBLE);
                        binding.titleText.setText(context.getString(com.veldario.veldario.androidui.R.string.item_reward_system_weekly_points_overview_txt_badge_silver));
                        binding.nameText.setText("+ 50");
                        binding.avatarImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, com.veldario.veldario.androidui.R.drawable.ic_silver_badge));
                    }
                } else {
                    ProfileInfoBinding binding2 = (ProfileInfoBinding) viewHolder.binding;
                    binding2.priceText.setVisibility(View.VISIBLE);
                    binding2.iconImage.setVisibility(View.VISIBLE);
                    binding2.rootLayout.setVisibility(View.VISIBLE);
                    binding2.titleText.setText(context.getString(com.veldario.veldario.androidui.R.string.item_reward_system_weekly_points_overview_txt_badge_gold));
                    binding2.nameText.setText("+ 75");
                    binding2.avatarImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, com.veldario.veldario.androidui.R.drawable.ic_favorite));
                }
            } else {
                // When the week is not finished, priceText keeps its space in the layout as
                // INVISIBLE, while the icon and rootLayout are removed as GONE.
                ProfileInfoBinding view = (ProfileInfoBinding) viewHolder.binding;
                view.priceText.setVisibility(View.INVISIBLE);
                view.iconImage.setVisibility(View.GONE);
                view.countText.setText(context.getString(com.veldario.veldario.androidui.R.string.item_reward_system_weekly_points_overview_txt_not_all_tasks_completed));
                view.rootLayout.setVisibility(View.GONE);
            }

            ProfileInfoBinding view = (ProfileInfoBinding) viewHolder.binding;
            StringOrResource stringOrResource = item.weekLabel;
            // A null weekLabel clears the date text instead of leaving the previous row's date in
            // place.
            view.dateText.setText(stringOrResource != null ? StringOrResourceExtensionsKt.resolve(stringOrResource, context) : null);
        }
    }
}

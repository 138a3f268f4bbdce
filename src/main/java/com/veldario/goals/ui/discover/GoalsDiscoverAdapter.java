/*
 * Shows the goal discovery list through ListAdapterBase and tells header rows from other rows by
 * their ListItem type. getItemViewType returns an R.layout id as the view type. onBindViewHolder
 * lets the base class bind first, then sets up AdItem rows: the card click listener, the icon, the
 * image and the visibility of potentialText.
 */
package com.veldario.goals.ui.discover;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;

import adapter.ListAdapterBase;

import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import app.databinding4.GoalDiscoverBaseBinding;
import app.databinding4.GoalTextBaseBinding;

import feed.items.ListItem;

import app.schedule.ScheduleTitleListener;

import com.veldario.veldario.androidui.R;

import kotlin.jvm.internal.Intrinsics;

public final class GoalsDiscoverAdapter extends ListAdapterBase<ListItem> {
  public final ScheduleTitleListener listener;

  public GoalsDiscoverAdapter(ScheduleTitleListener scheduleTitleListener) {
    // When diffing, two rows count as the same item if their getItemId values are equal, and as
    // unchanged only if the whole items are equal.
    super(new DiffUtil.ItemCallback() {
      @Override
      public boolean areContentsTheSame(Object oldItemGoal, Object newItemGoal) {
        ListItem oldItemGoal2 = (ListItem) oldItemGoal;
        ListItem newItemGoal2 = (ListItem) newItemGoal;
        Intrinsics.checkNotNullParameter(oldItemGoal2, "oldItemGoal");
        Intrinsics.checkNotNullParameter(newItemGoal2, "newItemGoal");
        return Intrinsics.areEqual(oldItemGoal2, newItemGoal2);
      }

      @Override
      public boolean areItemsTheSame(Object oldItemGoal, Object newItemGoal) {
        ListItem oldItemGoal2 = (ListItem) oldItemGoal;
        ListItem newItemGoal2 = (ListItem) newItemGoal;
        Intrinsics.checkNotNullParameter(oldItemGoal2, "oldItemGoal");
        Intrinsics.checkNotNullParameter(newItemGoal2, "newItemGoal");
        return Intrinsics.areEqual(oldItemGoal2.getItemId(), newItemGoal2.getItemId());
      }
    });
    this.listener = scheduleTitleListener;
    // With stable ids on, getItemId below must return the same number for the same item across
    // list updates.
    setHasStableIds(true);
  }

  @Override
  public long getItemId(int i) {
    // The hashCode of the item's getItemId becomes the long id, so items with equal getItemId
    // values always share a stable id.
    return getCurrentList().get(i).getItemId().hashCode();
  }

  @Override
  public int getItemViewType(int i) {
    return getCurrentList().get(i) instanceof ListItem.HeaderItem ? R.layout.item_goal_header : R.layout.item_goal_discover;
  }

  @Override
  public void onBindViewHolder(ListAdapterBase.ViewHolder<ListItem> bindingHolder, int i) {
    Intrinsics.checkNotNullParameter(bindingHolder, "holder");
    // The base binding runs before the AdItem setup below, which is then applied on top of it.
    super.onBindViewHolder(bindingHolder, i);
    ListItem listItem = getCurrentList().get(i);
    if (listItem instanceof ListItem.AdItem) {
      GoalDiscoverBaseBinding goalDiscoverBaseBinding = (GoalDiscoverBaseBinding) bindingHolder.binding;
      goalDiscoverBaseBinding.card.setOnClickListener(new GoalDiscoverClickListener(this, listItem));
      // A hidden ad shows the check icon and any other ad shows the add icon; both branches set
      // the icon because views are reused across rows.
      if (((ListItem.AdItem) listItem).isHidden) {
        goalDiscoverBaseBinding.addImage.setImageResource(R.drawable.ic_baseline_check_16);
      } else {
        goalDiscoverBaseBinding.addImage.setImageResource(R.drawable.ic_add_black_24dp);
      }
      AppCompatImageView appCompatImageView = goalDiscoverBaseBinding.image;
      Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemGoalDiscoverImage");
      CoilImageViewExtensionsKt.loadUserImage(appCompatImageView, listItem.advertisement);
      // The row at position 0 that is not pinned gets potentialText INVISIBLE (4), which keeps its
      // space; every other ad row gets VISIBLE (0).
      if (listItem.position == 0 && !((ListItem.AdItem) listItem).isPinned) {
        goalDiscoverBaseBinding.potentialText.setVisibility(4);
        return;
      } else {
        goalDiscoverBaseBinding.potentialText.setVisibility(0);
        return;
      }
    }
    GoalTextBaseBinding goalTextBaseBinding = (GoalTextBaseBinding) bindingHolder.binding;
  }

  @Override
  public int getBindingVariable() {
    return 5;
  }
}

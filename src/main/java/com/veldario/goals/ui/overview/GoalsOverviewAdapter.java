/*
 * Binds GoalOverviewItem entries into the item_goal_overview layout on top of ListAdapterBase,
 * with GoalDiffCallback used for list diffing. On each bind it attaches click and touch listeners
 * and loads the goal image. It also switches colours, chips, texts and the check icon between the
 * done-for-day look and the open look, and installs a fresh GoalSwipeCallback. Swipes go to the
 * GoalsOverviewActionListener: a left swipe deletes the goal, and a right swipe completes or
 * undoes it depending on doneForDay. Stable row ids come from the hash of the goal id.
 */
package com.veldario.goals.ui.overview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.card.MaterialCardView;
import androidx.core.content.ContextCompat;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import adapter.ListAdapterBase;
import app.databinding4.GoalDiscoverBindingBase;
import me.thanel.swipeactionview.SwipeActionView;
import me.thanel.swipeactionview.SwipeGestureListener;
import com.veldario.veldario.androidui.R;

public final class GoalsOverviewAdapter extends ListAdapterBase<GoalOverviewItem> {
    public final GoalsOverviewActionListener listener;

    /**
     * Rows are matched by id and compared by full item equality, so an item that keeps its id but
     * changes fields is rebound in place rather than removed and reinserted.
     */
    public static final class GoalDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            GoalOverviewItem goalOverviewItem = (GoalOverviewItem) oldItem;
            GoalOverviewItem newItemGoal = (GoalOverviewItem) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalOverviewItem, "oldItemGoal");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItemGoal, "newItemGoal");
            return kotlin.jvm.internal.Intrinsics.areEqual(goalOverviewItem, newItemGoal);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            GoalOverviewItem goalOverviewItem = (GoalOverviewItem) oldItem;
            GoalOverviewItem newItemGoal = (GoalOverviewItem) newItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalOverviewItem, "oldItemGoal");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItemGoal, "newItemGoal");
            return kotlin.jvm.internal.Intrinsics.areEqual(goalOverviewItem.id, newItemGoal.id);
        }
    }

    public GoalsOverviewAdapter(GoalsOverviewActionListener goalsOverviewActionListener) {
        super(new GoalDiffCallback());
        this.listener = goalsOverviewActionListener;
        // RecyclerView accepts stable ids only before the adapter has observers, so this call
        // stays in the constructor; getItemId supplies the ids.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The String hashCode of the goal id is widened to long, which ties the stable id to the
        // same id field that areItemsTheSame compares.
        return (long) getItem(position).id.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, and the layout resource id doubles as its value for every
        // position.
        return R.layout.item_goal_overview;
    }

    @Override
    public int getBindingVariable() {
        return 6;
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<GoalOverviewItem> viewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The base bind runs first, and the code below then overrides the views that depend on the
        // item's state.
        super.onBindViewHolder(viewHolder, position);
        GoalOverviewItem item = getItem(position);
        ViewDataBinding binding = viewHolder.binding;
        Context context = binding.getRoot().getContext();
        // Only GoalDiscoverBindingBase bindings get this extra setup; any other binding keeps what
        // the base bind set.
        if (binding instanceof GoalDiscoverBindingBase) {
            GoalDiscoverBindingBase goalDiscoverBindingBase = (GoalDiscoverBindingBase) binding;
            goalDiscoverBindingBase.card.setOnClickListener(new GoalOverviewClickListener(this, item));
            goalDiscoverBindingBase.card.setOnTouchListener(new GoalCardTouchListener(goalDiscoverBindingBase));
            AppCompatImageView appCompatImageView = goalDiscoverBindingBase.image;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.itemGoalDiscoverImage");
            CoilImageViewExtensionsKt.loadUserImage(appCompatImageView, item.imageMediaItem);
            // Both branches set every view they touch because recycled holders keep colours,
            // visibility, text and drawables from the previous item. Removing a setter from one
            // branch would let that state show up on another row.
            if (item.doneForDay) {
                MaterialCardView materialCardView = goalDiscoverBindingBase.doneCard;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                materialCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey));
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden chip still
                // keeps its space in the layout.
                goalDiscoverBindingBase.doneCountChip.setVisibility(0);
                // For a done item, the series chip appears only when the item is for today.
                goalDiscoverBindingBase.seriesChip.setVisibility(item.isToday ? 0 : 4);
                goalDiscoverBindingBase.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_green));
                goalDiscoverBindingBase.doneCountChip.setText(context.getString(R.string.goal_overview_achieved_count, new Object[]{Integer.valueOf(item.doneCount)}));
                goalDiscoverBindingBase.seriesChip.setText(context.getString(R.string.goal_overview_current_series, new Object[]{Integer.valueOf(item.currentSeries)}));
                goalDiscoverBindingBase.doneText.setText(context.getString(R.string.label_goal_bottom_sheet_undo));
                goalDiscoverBindingBase.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_baseline_check_16), null);
            } else {
                goalDiscoverBindingBase.seriesChip.setVisibility(4);
                goalDiscoverBindingBase.doneCountChip.setVisibility(4);
                MaterialCardView materialCardView2 = goalDiscoverBindingBase.card;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                materialCardView2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey));
                goalDiscoverBindingBase.doneCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_green));
                goalDiscoverBindingBase.doneText.setText(context.getString(R.string.label_goal_bottom_sheet_done));
                goalDiscoverBindingBase.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            goalDiscoverBindingBase.swipeActionView.setSwipeGestureListener((SwipeGestureListener) null);
            // The old listener is cleared before the new one is set, so the view never keeps a
            // callback bound to the item this holder showed before.
            goalDiscoverBindingBase.swipeActionView.setSwipeGestureListener(new GoalSwipeCallback(item, this));
            // Direction 1 is set explicitly in both cases because a recycled holder may have had
            // it disabled for an earlier item.
            if (item.stateChangeAble) {
                goalDiscoverBindingBase.swipeActionView.setDirectionEnabled(1, true);
            } else {
                goalDiscoverBindingBase.swipeActionView.setDirectionEnabled(1, false);
            }
        }
    }

    /**
     * The item is captured at bind time, so a swipe acts on the goal shown when the row was bound,
     * not on whatever item now sits at that position.
     */
    public final class GoalSwipeCallback implements SwipeGestureListener {
        public final GoalsOverviewAdapter adapter;
        public final GoalOverviewItem item;

        public GoalSwipeCallback(GoalOverviewItem goalOverviewItem, GoalsOverviewAdapter goalsOverviewAdapter) {
            this.item = goalOverviewItem;
            this.adapter = goalsOverviewAdapter;
        }

        @Override
        public void onSwipeLeftComplete(SwipeActionView swipeActionView) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(swipeActionView, "swipeActionView");
        }

        @Override
        public void onSwipeRightComplete(SwipeActionView swipeActionView) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(swipeActionView, "swipeActionView");
        }

        @Override
        public boolean onSwipedLeft(SwipeActionView swipeActionView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeActionView, "swipeActionView");
            GoalsOverviewActionListener listener = adapter.listener;
            // With no listener the swipe does nothing, but the method still returns true.
            if (listener != null) {
                listener.onDeleteGoal(item.id, item.participationId);
            }
            return true;
        }

        @Override
        public boolean onSwipedRight(SwipeActionView swipeActionView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeActionView, "swipeActionView");
            // A right swipe acts as a toggle: a done item is undone using only its two ids, and an
            // open item is completed with the whole item passed on.
            if (item.doneForDay) {
                GoalsOverviewActionListener listener2 = adapter.listener;
                if (listener2 != null) {
                    listener2.onUndoGoal(item.id, item.participationId);
                }
            } else {
                GoalsOverviewActionListener listener3 = adapter.listener;
                if (listener3 != null) {
                    listener3.onCompleteGoal(item);
                }
            }
            return true;
        }
    }
}

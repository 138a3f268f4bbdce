/*
 * Drives the active-trackers list, which mixes tracker rows with section header rows and chooses
 * between them per item by typeId. DiffUtil matches rows by id and updates them when the whole
 * item differs. getItemId gives stable ids from the id's hash. onBindViewHolder fills either the
 * tracker or the header binding from the same UITrackingItem. Tracker rows get a
 * RewardItemClickListener built from this adapter, the row position and the item.
 */
package com.veldario.tracking.ui.activetrackers;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import res.Layouts;

import adapter.ListAdapterBase;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import healthprofile.ui.list.RewardItemClickListener;

import binding.ActiveTrackerHeaderBinding;
import tracker.binding.ActiveTrackersItemBinding;

import activetrackerstate.TrackerState;
import tracking.item.UITrackingItem;

public final class ActiveTrackersAdapter extends ListAdapterBase<UITrackingItem> {
    /**
     * Never null after construction, because the constructor checks the value it stores.
     */
    public final MutableLiveData<TrackerState> event;

    /**
     * A row whose id is unchanged but whose name or icon changed counts as the same item with new
     * contents, so it is rebound in place rather than removed and inserted.
     */
    public static final class ActiveTrackerDiffCallback extends DiffUtil.ItemCallback<UITrackingItem> {
        @Override
        public boolean areItemsTheSame(UITrackingItem oldItem, UITrackingItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(UITrackingItem oldItem, UITrackingItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public ActiveTrackersAdapter() {
        // Mask 1 makes the two-argument constructor create its own MutableLiveData, so the null
        // passed here is never used.
        this(null, 1);
    }

    /* Bit 0 of mask: create a fresh live data instead of using the given one. */
    public ActiveTrackersAdapter(MutableLiveData<TrackerState> event, int mask) {
        super(new ActiveTrackerDiffCallback());
        MutableLiveData<TrackerState> liveData;
        // With bit 0 clear, the given live data is used as is, and a null one throws at the check
        // that follows.
        if ((mask & 1) != 0) {
            liveData = new MutableLiveData<>();
        } else {
            liveData = event;
        }
        Intrinsics.checkNotNullParameter(liveData, "event");
        this.event = liveData;
        // Stable ids rely on getItemId below.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // typeId 0 selects the tracker row layout, and any other value selects the header layout.
        return getItem(position).typeId == 0 ? Layouts.item_active_tracker : Layouts.item_active_tracker_header;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // The String hash widened to long serves as the stable id, so two different ids with the
        // same hash would share one id.
        return getItem(position).id.hashCode();
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<UITrackingItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UITrackingItem item = getItem(position);
        // The listener is reset first so that a recycled view last bound as a tracker row does not
        // keep that row's listener. Rows that are not tracker rows keep this no-op listener.
        holder.itemView.setOnClickListener(EmptyClickListener.INSTANCE);
        ViewDataBinding binding = holder.binding;
        if (binding instanceof ActiveTrackersItemBinding) {
            ActiveTrackersItemBinding activeTrackersItemBinding = (ActiveTrackersItemBinding) binding;
            activeTrackersItemBinding.bannerText.setText(item.description);
            activeTrackersItemBinding.text.setText(item.name);
            ImageView imageView = activeTrackersItemBinding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.activeTrackersIcon");
            CoilImageViewExtensionsKt.loadUrl(imageView, item.icon);
            // The position and item are captured at bind time.
            holder.itemView.setOnClickListener(new RewardItemClickListener(this, position, item));
        } else if (binding instanceof ActiveTrackerHeaderBinding) {
            ((ActiveTrackerHeaderBinding) binding).headerText.setText(item.header);
        }
    }
}

/*
 * Drives the add-tracker list, which mixes selectable tracker rows with section headers, chosen
 * per item by typeId. Rows are diffed by id and by full item equality, and get stable ids from the
 * id's hash. Binding fills the row or header views. Each tracker row gets an
 * AddTrackerItemClickListener that posts a TrackerClicked event on this adapter's event live data,
 * where AddTrackerObserver can react to it.
 */
package com.veldario.tracking.ui.addtracker;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import res.Layouts;

import adapter.ListAdapterBase;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import addtrackerstate.AddTrackerEvent;
import tracking.item.UITrackingItem;

import binding.AddTrackerHeaderBinding;
import binding.AddTrackerItemBinding;

public final class AddTrackerAdapter extends ListAdapterBase<UITrackingItem> {
    /**
     * The channel for TrackerClicked events posted by AddTrackerItemClickListener. It is never
     * null after construction.
     */
    public final MutableLiveData<AddTrackerEvent> event;

    /**
     * Same rules as in the active-trackers list: an unchanged id with a changed item is an
     * in-place update.
     */
    public static final class AddTrackerDiffCallback extends DiffUtil.ItemCallback<UITrackingItem> {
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

    public AddTrackerAdapter() {
        // Mask 1 makes the adapter create its own live data, so the null is ignored.
        this(null, 1);
    }

    /* Bit 0 of mask: create a fresh live data instead of using the given one. */
    public AddTrackerAdapter(MutableLiveData<AddTrackerEvent> event, int mask) {
        super(new AddTrackerDiffCallback());
        MutableLiveData<AddTrackerEvent> liveData;
        // With bit 0 clear, the given live data is kept, and a null one makes the check below
        // throw.
        if ((mask & 1) != 0) {
            liveData = new MutableLiveData<>();
        } else {
            liveData = event;
        }
        Intrinsics.checkNotNullParameter(liveData, "event");
        this.event = liveData;
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // typeId 0 gives a selectable tracker row, and any other value gives a header row.
        return getItem(position).typeId == 0 ? Layouts.item_add_tracker_item : Layouts.item_add_tracker_header;
    }

    @Override
    public int getBindingVariable() {
        return 25;
    }

    @Override
    public long getItemId(int position) {
        // The id's hash serves as the stable id that setHasStableIds relies on.
        return getItem(position).id.hashCode();
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<UITrackingItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UITrackingItem item = getItem(position);
        ViewDataBinding binding = holder.binding;
        // Only tracker rows get a click listener, and each bind replaces the previous one with a
        // new listener.
        if (binding instanceof AddTrackerItemBinding) {
            AddTrackerItemBinding addTrackerItemBinding = (AddTrackerItemBinding) binding;
            addTrackerItemBinding.nameText.setText(item.name);
            addTrackerItemBinding.descriptionText.setText(item.description);
            ImageView imageView = addTrackerItemBinding.trackerIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.trackerIcon");
            CoilImageViewExtensionsKt.loadUrl(imageView, item.icon);
            // The listener holds the position and item of this bind, and they end up in the event
            // it posts.
            holder.itemView.setOnClickListener(new AddTrackerItemClickListener(this, position, item));
        } else if (binding instanceof AddTrackerHeaderBinding) {
            ((AddTrackerHeaderBinding) binding).headerText.setText(item.header);
        }
    }
}

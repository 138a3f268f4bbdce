package com.veldario.tracking.ui.addtracker;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.DiffUtil;

import res.Layouts;

import adapter.ListAdapterBase;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import addtrackerstate.AddTrackerEvent;
import tracking.item.UITrackingItem;

import binding.AddTrackerHeaderBinding;
import binding.AddTrackerItemBinding;

/**
 * Lists trackers that can be added. Items with typeId 0 are tracker rows, and every other typeId
 * is a header.
 */
public final class AddTrackerAdapter extends ListAdapterBase<UITrackingItem> {
    public final x_2<AddTrackerEvent> event;

    /**
     * b matches rows by id only. a requires the whole item to be equal, so any changed field makes
     * the two differ.
     */
    public static final class AddTrackerDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean b(Object oldObject, Object newObject) {
            UITrackingItem oldItem = (UITrackingItem) oldObject;
            UITrackingItem newItem = (UITrackingItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public boolean a(Object oldObject, Object newObject) {
            UITrackingItem oldItem = (UITrackingItem) oldObject;
            UITrackingItem newItem = (UITrackingItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public AddTrackerAdapter() {
        // Mask 1 makes the adapter create its own event holder. The null argument is never used.
        this(null, 1);
    }

    /* Bit 0 of mask: create a fresh live data instead of using the given one. */
    public AddTrackerAdapter(x_2 event, int mask) {
        super(new AddTrackerDiffCallback());
        x_2<AddTrackerEvent> liveData;
        if ((mask & 1) != 0) {
            liveData = new x_2<>();
        } else {
            liveData = event;
        }
        Intrinsics.checkNotNullParameter(liveData, "event");
        this.event = liveData;
        // Stable ids come from getItemId, which hashes the item id. Each id must therefore be
        // non-null and stay fixed for an item.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Any nonzero typeId is treated as a header, not only 1.
        return differ.items.get(position).typeId == 0 ? Layouts.item_add_tracker_item : Layouts.item_add_tracker_header;
    }

    @Override
    public int getVariableId() {
        return 25;
    }

    @Override
    public long getItemId(int position) {
        return differ.items.get(position).id.hashCode();
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.BindingHolder<UITrackingItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UITrackingItem item = differ.items.get(position);
        ViewDataBinding binding = holder.binding;
        if (binding instanceof AddTrackerItemBinding) {
            AddTrackerItemBinding addTrackerItemBinding = (AddTrackerItemBinding) binding;
            addTrackerItemBinding.nameText.setText(item.name);
            addTrackerItemBinding.descriptionText.setText(item.description);
            ImageView imageView = addTrackerItemBinding.trackerIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.trackerIcon");
            CoilImageViewExtensionsKt.loadUrl(imageView, item.icon);
            // Only tracker rows get a click listener here; header rows are bound without one.
            holder.itemView.setOnClickListener(new AddTrackerItemClickListener(this, position, item));
        } else if (binding instanceof AddTrackerHeaderBinding) {
            ((AddTrackerHeaderBinding) binding).headerText.setText(item.header);
        }
    }
}

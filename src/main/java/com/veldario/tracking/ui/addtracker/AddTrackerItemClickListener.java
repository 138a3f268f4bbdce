/*
 * Handles a click on one add-tracker row using the adapter, position and item captured when the
 * row was bound. Each click posts a new AddTrackerEvent.TrackerClicked, built from the position,
 * the item's id and its deviceTypeId, on the adapter's event live data.
 */
package com.veldario.tracking.ui.addtracker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import addtrackerstate.AddTrackerEvent;
import tracking.item.UITrackingItem;

public final class AddTrackerItemClickListener implements View.OnClickListener {
    public final AddTrackerAdapter adapter;
    public final int position;
    public final UITrackingItem item;

    public AddTrackerItemClickListener(AddTrackerAdapter addTrackerAdapter, int position, UITrackingItem uiTrackingItem) {
        this.adapter = addTrackerAdapter;
        this.position = position;
        this.item = uiTrackingItem;
    }

    @Override
    public final void onClick(View view) {
        AddTrackerAdapter adapter = this.adapter;
        int position = this.position;
        UITrackingItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // LiveData.setValue must run on the main thread, which holds for click callbacks. Active
        // observers receive the event before this returns.
        adapter.event.setValue(new AddTrackerEvent.TrackerClicked(position, item.id, item.deviceTypeId));
    }
}

/*
 * Serves two unrelated click targets, chosen by which constructor built the listener. For an image
 * button list it sends the headline of the item at the stored position to the adapter's text click
 * listener. For an active tracker it posts an open-tracker-information state with the item's id
 * and connection id to the trackers adapter's LiveData.
 */
package healthprofile.ui.list;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.veldario.tracking.ui.activetrackers.ActiveTrackersAdapter;

import app.model.GPComponent;

import kotlin.jvm.internal.Intrinsics;

import activetrackerstate.TrackerState;

import tracking.item.UITrackingItem;

public final class RewardItemClickListener implements View.OnClickListener {
    /** 0 for a component in an image button list, any other value for an active tracker */
    public final int action;
    /**
     * The component in mode 0 and the trackers adapter otherwise; secondary holds the image button
     * list adapter or the tracking item, and onClick casts each back.
     */
    public final Object primary;
    public final int position;
    public final Object secondary;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    GPComponent component = (GPComponent) this.primary;
                    ImageButtonListAdapter adapter = (ImageButtonListAdapter) this.secondary;
                    int position = this.position;
                    if (component.headline != null) {
                        ImageButtonListAdapter.TextClickListener textClickListener = adapter.getTextClickListener();
                        // The headline is read from the adapter's current list at the stored
                        // position, so that position must still be in range when the click
                        // arrives, and a null headline there throws.
                        String key = adapter.getCurrentList().get(position).headline;
                        Intrinsics.checkNotNull(key);
                        textClickListener.onTextClick(key);
                    }
                    return;
                }
            default:
                {
                    ActiveTrackersAdapter trackersAdapter = (ActiveTrackersAdapter) this.primary;
                    int position = this.position;
                    UITrackingItem item = (UITrackingItem) this.secondary;
                    MutableLiveData<TrackerState> state = trackersAdapter.event;
                    String trackerConnectionId = item.currentTrackerConnectionId;
                    String trackerId = item.id;
                    Intrinsics.checkNotNull(trackerId);
                    // The tracker id must be non-null, while the connection id is passed
                    // unchecked; setValue delivers the new state to the event's active observers
                    // on the main thread, where click handlers run.
                    state.setValue(new TrackerState.OpenTrackerInformation(trackerId, trackerConnectionId));
                    return;
                }
        }
    }

    public RewardItemClickListener(ActiveTrackersAdapter adapter, int position, UITrackingItem item) {
        this.action = 1;
        this.primary = adapter;
        this.position = position;
        this.secondary = item;
    }

    public RewardItemClickListener(GPComponent component, ImageButtonListAdapter adapter, int position) {
        this.action = 0;
        this.primary = component;
        this.secondary = adapter;
        this.position = position;
    }
}

/*
 * Suspend-style contract for storing a tracker's int source with its connection id, and for
 * storing its tracker id.
 */
package tracking;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface TrackingDataSource {
    Object setTrackerDetails(int source, String connectionId, Continuation<? super Unit> callback);

    Object setTrackerId(String trackerId, Continuation<? super Unit> callback);
}

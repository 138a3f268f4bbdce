package tracking;

import core.Unit;

import coroutines.Continuation;

public interface TrackingDataSource {
    /**
     * Both methods suspend; the Object return follows the coroutine convention.
     */
    Object setTrackerDetails(int source, String connectionId, Continuation<? super Unit> callback);

    Object setTrackerId(String trackerId, Continuation<? super Unit> callback);
}

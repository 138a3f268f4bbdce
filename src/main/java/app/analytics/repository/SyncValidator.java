/*
 * Decides, through a Kotlin Continuation that receives a Boolean, whether the given tracks and
 * messages for a participant and device should be synced.
 */
package app.analytics.repository;

import analytics2.AnalyticsDeviceInfo;

import analytics2.Track;

import analytics2.Trace;

import java.util.List;

import participant.Participant;

import kotlin.coroutines.Continuation;

public interface SyncValidator {
   Object shouldSync(List<Track> trackedRoutes, List<Trace> messages, Participant participant, AnalyticsDeviceInfo analyticsDeviceInfo, Continuation<? super Boolean> continuation);
}

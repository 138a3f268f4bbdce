/*
 * Declares the receiving side for analytics: four suspending callbacks, each completing with Unit,
 * which take a contest track, a participant with device info, a task trace, or a reset signal.
 */
package analytics;

import analytics2.AnalyticsDeviceInfo;
import analytics2.Trace;
import analytics2.Track;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import participant.Participant;

public interface AnalyticsEventSink {
   Object onContestEvent(Track track, Continuation<? super Unit> continuation);

   Object onParticipantEvent(Participant participant, AnalyticsDeviceInfo analyticsDeviceInfo, Continuation<? super Unit> continuation);

   Object onReset(Continuation<? super Unit> continuation);

   Object onTaskEvent(Trace trace, Continuation<? super Unit> continuation);
}

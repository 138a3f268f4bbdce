/*
 * Three suspending tracking entry points, one each for a challenge log event, a contest event and
 * a participant; callers await each call, and it completes with Unit.
 */
package analytics;

import analytics2.AnalyticsEvent2;
import analytics2.LogEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import participant.Participant;

public interface AnalyticsTracker {
   Object trackChallenge(LogEvent logEvent, Continuation<? super Unit> continuation);

   Object trackContest(AnalyticsEvent2 analyticsEvent2, Continuation<? super Unit> continuation);

   Object trackParticipant(Participant participant, Continuation<? super Unit> continuation);
}

/*
 * Turns analytics tracking calls into records for an AnalyticsEventSink, written as Kotlin suspend
 * functions in continuation-passing form. trackContest wraps an event in a Track, and
 * trackChallenge wraps a log event in a Trace. Each record gets a fresh random UUID and the
 * current time in milliseconds before it goes to the sink. If the sink call suspends, its
 * COROUTINE_SUSPENDED marker is passed back so the caller's coroutine waits; otherwise Unit
 * reports that the call finished.
 */
package analytics3;

import analytics.AnalyticsEventSink;
import analytics.AnalyticsTracker;

import analytics2.AnalyticsEvent2;
import analytics2.LogEvent;
import analytics2.Trace;
import analytics2.Track;

import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import participant.Participant;

import kotlin.coroutines.Continuation;

public final class ChallengeParticipantStore implements AnalyticsTracker {
    public final AnalyticsEventSink repository;

    public ChallengeParticipantStore(AnalyticsEventSink repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object trackParticipant(final Participant checkup, final Continuation<? super Unit> continuation) {
        // The participant is ignored, and the call finishes at once without touching the sink.
        return Unit.INSTANCE;
    }

    @Override
    public Object trackContest(final AnalyticsEvent2 event, final Continuation<? super Unit> continuation) {
        // The params array becomes a list and then a map, so when a key repeats, the later pair
        // wins.
        final Object onContestEvent = this.repository.onContestEvent(new Track(
                        java.util.UUID.randomUUID().toString(), event.eventName, MapsKt.toMap(ArraysKt.toList(event.params)), System.currentTimeMillis()), continuation);
        if (onContestEvent == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return onContestEvent;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object trackChallenge(final LogEvent logEvent, final Continuation<? super Unit> continuation) {
        // The log level is stored by its id, not as the level object itself.
        final Object onTaskEvent = this.repository.onTaskEvent(new Trace(
                        java.util.UUID.randomUUID().toString(),
                        logEvent.code,
                        logEvent.level.getId(),
                        logEvent.message,
                        System.currentTimeMillis()), continuation);
        if (onTaskEvent == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return onTaskEvent;
        }
        return Unit.INSTANCE;
    }
}

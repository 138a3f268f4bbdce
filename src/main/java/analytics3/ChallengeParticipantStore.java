package analytics3;

import analytics.AnalyticsEventSink;
import analytics.AnalyticsTracker;

import events.AnalyticsEvent;
import analytics2.LogEvent;
import analytics2.Trace;
import analytics2.Track;

import nt.r_2;

import ot.c0_2;
import ot.k_2;

import p4.c_2;

import participant.Participant;

import rt.d_2;

/**
 * Tracker that forwards contest and task events to the sink as Track and Trace records.
 */
public final class ChallengeParticipantStore implements AnalyticsTracker {
    public final AnalyticsEventSink repository;

    public ChallengeParticipantStore(AnalyticsEventSink repository) {
        c_2.h(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object trackParticipant(final Participant checkup, final d_2<? super r_2> continuation) {
        // Participant tracking records nothing and completes at once.
        return r_2.a;
    }

    @Override
    public Object trackContest(final AnalyticsEvent event, final d_2<? super r_2> continuation) {
        // Each record gets a fresh id and System.currentTimeMillis() from when it is built here,
        // not when the sink stores it.
        final Object onContestEvent = this.repository.onContestEvent(new Track(
                        p4.a_2.a("randomUUID().toString()"), event.eventName, c0_2.H(k_2.j0(event.params)), System.currentTimeMillis()), continuation);
        // If the sink suspends, its marker is passed up so the caller resumes later. Otherwise the
        // call completes here.
        if (onContestEvent == st.a_2.COROUTINE_SUSPENDED) {
            return onContestEvent;
        }
        return r_2.a;
    }

    @Override
    public Object trackChallenge(final LogEvent logEvent, final d_2<? super r_2> continuation) {
        final Object onTaskEvent = this.repository.onTaskEvent(new Trace(
                        p4.a_2.a("randomUUID().toString()"),
                        logEvent.code,
                        logEvent.level.getKey(),
                        logEvent.message,
                        System.currentTimeMillis()), continuation);
        if (onTaskEvent == st.a_2.COROUTINE_SUSPENDED) {
            return onTaskEvent;
        }
        return r_2.a;
    }
}

package analytics.usecase;

import dispatchers.AppCoroutineDispatchers;

import analytics2.AnalyticsEvent2;

import nt.r_2;

import p4.c_2;

import rt.d_2;

import st.a_2;

import analytics.AnalyticsTracker;

import app.usecase.CompletableUseCase;

/**
 * Forwards each event to analytics.trackContest.
 */
public final class TrackEventAction extends CompletableUseCase<AnalyticsEvent2> {
    public final AnalyticsTracker analytics;

    public TrackEventAction(AnalyticsTracker analytics, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        c_2.h(analytics, "analytics");
        c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.analytics = analytics;
    }

    @Override
    public Object execute(AnalyticsEvent2 event, d_2<? super r_2> continuation) {
        Object collect = this.analytics.trackContest(event, continuation);
        // The result of trackContest is dropped; the caller sees either the suspension marker or
        // r_2.a.
        return collect == a_2.COROUTINE_SUSPENDED ? collect : r_2.a;
    }
}

package analytics.usecase;

import dispatchers.AppCoroutineDispatchers;

import analytics2.LogEvent;

import jt.i_2;

import nt.r_2;

import p4.c_2;

import qw.q0_2;

import rt.d_2;

import st.a_2;

import analytics.AnalyticsTracker;

import app.usecase.CompletableUseCase;

public final class TrackAppStartAction extends CompletableUseCase<LogEvent> {
    public final AnalyticsTracker analytics;

    public TrackAppStartAction(AnalyticsTracker analytics, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        c_2.h(analytics, "analytics");
        c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.analytics = analytics;
    }

    @Override
    public Object execute(LogEvent event, d_2<? super r_2> continuation) {
        // Runs TraceUseCaseExecuteCoroutine with the event under q0_2.b; only the suspension
        // marker is passed back as is, any other result becomes r_2.a.
        Object collect = i_2.j(q0_2.b, new TraceUseCaseExecuteCoroutine(this, event, null), continuation);
        return collect == a_2.COROUTINE_SUSPENDED ? collect : r_2.a;
    }
}

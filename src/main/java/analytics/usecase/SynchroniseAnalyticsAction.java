package analytics.usecase;

import dispatchers.AppCoroutineDispatchers;

import nt.r_2;

import p4.c_2;

import rt.d_2;

import st.a_2;

import analytics.AnalyticsEventSink;

import app.usecase.CompletableUseCase;

/**
 * Completable action whose only work is analyticsRepository.onReset; the Void parameter is
 * ignored.
 */
public final class SynchroniseAnalyticsAction extends CompletableUseCase<Void> {

    public final AnalyticsEventSink analyticsRepository;

    public SynchroniseAnalyticsAction(AnalyticsEventSink analyticsRepository, AppCoroutineDispatchers coroutineDispatchers) {
        super(coroutineDispatchers, null, 2);
        c_2.h(analyticsRepository, "analyticsRepository");
        c_2.h(coroutineDispatchers, "coroutineDispatchers");
        this.analyticsRepository = analyticsRepository;
    }

    @Override
    public Object execute(Void param, d_2<? super r_2> continuation) {
        Object result = analyticsRepository.onReset(continuation);
        // Only the suspension marker is passed through so the caller suspends; any other
        // repository result is replaced by r_2.a.
        return result == a_2.COROUTINE_SUSPENDED ? result : r_2.a;
    }
}

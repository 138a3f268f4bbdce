/*
 * Sends one AnalyticsEvent2 to AnalyticsTracker.trackContest and completes with Unit unless that
 * call suspends. SwitchingProvider case 0 gives this action to SessionTrackingUseCase.
 */
package analytics.usecase;

import app.coroutines.AppCoroutineDispatchers;

import analytics2.AnalyticsEvent2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import analytics.AnalyticsTracker;

import app.usecase.CompletableUseCase;

public final class TrackEventAction extends CompletableUseCase<AnalyticsEvent2> {
    public final AnalyticsTracker analytics;

    public TrackEventAction(AnalyticsTracker analytics, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.analytics = analytics;
    }

    @Override
    public Object execute(AnalyticsEvent2 event, Continuation<? super Unit> continuation) {
        // The event is forwarded as given, with no null check in this method. The tracker's own
        // return value is dropped unless it is the suspension marker.
        Object collect = this.analytics.trackContest(event, continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}

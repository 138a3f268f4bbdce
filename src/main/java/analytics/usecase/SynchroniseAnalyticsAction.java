/*
 * Resets analytics by passing the caller's continuation to AnalyticsEventSink.onReset. The
 * suspension marker is passed through unchanged, and any finished result is reported as Unit.
 */
package analytics.usecase;

import app.coroutines.AppCoroutineDispatchers;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import analytics.AnalyticsEventSink;

import app.usecase.CompletableUseCase;

public final class SynchroniseAnalyticsAction extends CompletableUseCase<Void> {

    public final AnalyticsEventSink analyticsRepository;

    public SynchroniseAnalyticsAction(AnalyticsEventSink analyticsRepository, AppCoroutineDispatchers coroutineDispatchers) {
        super(coroutineDispatchers);
        Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        this.analyticsRepository = analyticsRepository;
    }

    @Override
    public Object execute(Void param, Continuation<? super Unit> continuation) {
        // The parameter is ignored, and onReset's actual return value is dropped unless it signals
        // suspension.
        Object result = analyticsRepository.onReset(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

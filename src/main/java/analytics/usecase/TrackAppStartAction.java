/*
 * Logs an app-start LogEvent by switching to Dispatchers.IO and running
 * TraceUseCaseExecuteCoroutineKt.execute with this action and the event.
 */
package analytics.usecase;

import app.coroutines.AppCoroutineDispatchers;

import analytics2.LogEvent;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import analytics.AnalyticsTracker;

import app.usecase.CompletableUseCase;

public final class TrackAppStartAction extends CompletableUseCase<LogEvent> {
    /**
     * Tracker stored for the coroutine that receives this action. It is not read within this
     * class.
     */
    public final AnalyticsTracker analytics;

    public TrackAppStartAction(AnalyticsTracker analytics, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.analytics = analytics;
    }

    /**
     * The event is captured by the lambda, so it is read only after the context switch. The
     * injected dispatchers are not used for that switch.
     */
    @Override
    public Object execute(LogEvent event, Continuation<? super Unit> continuation) {
        // Runs TraceUseCaseExecuteCoroutine with the event under Dispatchers.IO; only the suspension
        // marker is passed back as is, any other result becomes r_2.a.
        Object collect = BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> TraceUseCaseExecuteCoroutineKt.execute(this, event, cont), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}

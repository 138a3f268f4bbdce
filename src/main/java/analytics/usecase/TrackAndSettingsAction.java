/*
 * Completable action that moves its work onto Dispatchers.IO and hands itself to
 * TrackRegistrationOrLoginUseCaseExecuteCoroutineKt.execute, so the work there can reach the
 * tracking action and the Step.
 */
package analytics.usecase;

import app.coroutines.AppCoroutineDispatchers;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.usecase.CompletableUseCase;

import app.workout.Step;

public final class TrackAndSettingsAction extends CompletableUseCase<Void> {

    /**
     * Step instance passed in as settingsProvider. It is stored here only and is not read within
     * this class.
     */
    public final Step settingsProvider;
    /**
     * TrackEventAction passed in as trackUseCase. It is likewise stored here only and is not read
     * within this class.
     */
    public final TrackEventAction trackUseCase;

    public TrackAndSettingsAction(TrackEventAction trackUseCase, Step settingsProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(trackUseCase, "trackUseCase");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.trackUseCase = trackUseCase;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Dispatchers.IO is chosen directly rather than taken from the injected
     * AppCoroutineDispatchers. Whatever that coroutine returns is replaced by Unit.
     */
    @Override
    public Object execute(Void param, Continuation<? super Unit> continuation) {
        // The Void parameter is not used; the coroutine runs under Dispatchers.IO and only a suspension
        // marker is passed back as is.
        Object collect = BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> TrackRegistrationOrLoginUseCaseExecuteCoroutineKt.execute(this, cont), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}

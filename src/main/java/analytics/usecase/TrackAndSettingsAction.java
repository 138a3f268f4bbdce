package analytics.usecase;

import app.coroutines.AppCoroutineDispatchers;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import qw.q0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.usecase.CompletableUseCase;

import app.workout.Step;

/**
 * Completable action that hands trackUseCase and settingsProvider to
 * TrackRegistrationOrLoginUseCaseExecuteCoroutine through this.
 */
public final class TrackAndSettingsAction extends CompletableUseCase<Void> {

    public final Step settingsProvider;
    public final TrackEventAction trackUseCase;

    public TrackAndSettingsAction(TrackEventAction trackUseCase, Step settingsProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        Intrinsics.checkNotNullParameter(trackUseCase, "trackUseCase");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.trackUseCase = trackUseCase;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object execute(Void param, Continuation<? super Unit> continuation) {
        // The Void parameter is not used; the coroutine runs under q0_2.b and only a suspension
        // marker is passed back as is.
        Object collect = BuildersKt.withContext(q0_2.b, new TrackRegistrationOrLoginUseCaseExecuteCoroutine(this, null), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}

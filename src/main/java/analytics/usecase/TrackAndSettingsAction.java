package analytics.usecase;

import dispatchers.AppCoroutineDispatchers;

import jt.i_2;

import nt.r_2;

import p4.c_2;

import qw.q0_2;

import rt.d_2;

import st.a_2;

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
        c_2.h(trackUseCase, "trackUseCase");
        c_2.h(settingsProvider, "settingsProvider");
        c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.trackUseCase = trackUseCase;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object execute(Void param, d_2<? super r_2> continuation) {
        // The Void parameter is not used; the coroutine runs under q0_2.b and only a suspension
        // marker is passed back as is.
        Object collect = i_2.j(q0_2.b, new TrackRegistrationOrLoginUseCaseExecuteCoroutine(this, null), continuation);
        return collect == a_2.COROUTINE_SUSPENDED ? collect : r_2.a;
    }
}

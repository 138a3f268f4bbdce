/*
 * Holds the active-trackers screen state, starting from an empty ActiveTrackersState. Its
 * constructor does all the work in a fixed order. It first starts a refresh of the tracking items
 * through invokeWithViewState, passing RefreshParams with Tag.Second and null. Then, in
 * viewModelScope, it launches a coroutine running ObserveActiveTrackingItemsContinuation over the
 * connected-items use case.
 */
package com.veldario.tracking.ui.activetrackers;

import androidx.lifecycle.ViewModelKt;


import app.solvirio.StateViewModel;

import app.refresh.RefreshUseCase;

import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase;
import app.tracking.usecase.RefreshTrackingItemUseCase;

import kotlin.jvm.internal.Intrinsics;

import marker.Tag;

import activetrackerstate.ActiveTrackersEvent;
import activetrackerstate.ActiveTrackersState;

public final class ActiveTrackersViewModel extends StateViewModel<ActiveTrackersState, ActiveTrackersEvent> {
    public final ObserveConnectedTrackingItemsUseCase observeConnectedTrackingItemsUseCase;
    public final RefreshTrackingItemUseCase refreshTrackingItemUseCase;

    public ActiveTrackersViewModel(RefreshTrackingItemUseCase refreshTrackingItemUseCase, ObserveConnectedTrackingItemsUseCase observeConnectedTrackingItemsUseCase) {
        super(new ActiveTrackersState());
        Intrinsics.checkNotNullParameter(refreshTrackingItemUseCase, "refreshTrackingItemUseCase");
        Intrinsics.checkNotNullParameter(observeConnectedTrackingItemsUseCase, "observeConnectedTrackingItemsUseCase");
        this.refreshTrackingItemUseCase = refreshTrackingItemUseCase;
        this.observeConnectedTrackingItemsUseCase = observeConnectedTrackingItemsUseCase;
        // The refresh is started before observation begins.
        invokeWithViewState(refreshTrackingItemUseCase, new RefreshUseCase.RefreshParams<>(Tag.Second.INSTANCE, null));
        // The coroutine is launched in viewModelScope, so it is cancelled when the ViewModel is
        // cleared. It uses an empty context and the default start, so it is scheduled at once.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveActiveTrackingItemsContinuation(observeConnectedTrackingItemsUseCase, null, this, null));
    }
}

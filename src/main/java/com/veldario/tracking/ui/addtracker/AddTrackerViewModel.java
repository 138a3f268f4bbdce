/*
 * Holds the add-tracker screen state, starting from an empty AddTrackerState. The constructor
 * first starts a refresh through invokeWithViewState with Tag.Second and null params. It then
 * launches ObserveTrackingItemsContinuation over the filtered-items use case in viewModelScope,
 * where it runs until the ViewModel is cleared. updateFilter writes the search text into that same
 * use case's searchQuery, so the fragment's filter choice and the observed items share one use
 * case instance.
 */
package com.veldario.tracking.ui.addtracker;

import androidx.lifecycle.ViewModelKt;


import app.solvirio.StateViewModel;

import app.refresh.RefreshUseCase;

import app.tracking.usecase.ObserveFilteredTrackingItemsUseCase;
import app.tracking.usecase.ObserveFilteredCapabilitiesUseCase;
import app.tracking.usecase.RefreshTrackingItemUseCase;

import kotlin.jvm.internal.Intrinsics;

import marker.Tag;

import addtrackerstate.AddTrackerState;
import addtrackerstate.AddTrackerViewEvent;

import java.util.Objects;

public final class AddTrackerViewModel extends StateViewModel<AddTrackerState, AddTrackerViewEvent> {
    public final ObserveFilteredTrackingItemsUseCase observeFilteredTrackingItemsUseCase;
    public final ObserveFilteredCapabilitiesUseCase onFilteredTrackingItemCapabilitiesUseCase;
    public final RefreshTrackingItemUseCase refreshTrackingItemUseCase;

    public AddTrackerViewModel(RefreshTrackingItemUseCase refreshTrackingItemUseCase, ObserveFilteredTrackingItemsUseCase observeFilteredTrackingItemsUseCase, ObserveFilteredCapabilitiesUseCase onFilteredTrackingItemCapabilitiesUseCase) {
        super(new AddTrackerState());
        Intrinsics.checkNotNullParameter(refreshTrackingItemUseCase, "refreshTrackingItemUseCase");
        Intrinsics.checkNotNullParameter(observeFilteredTrackingItemsUseCase, "observeFilteredTrackingItemsUseCase");
        Intrinsics.checkNotNullParameter(onFilteredTrackingItemCapabilitiesUseCase, "onFilteredTrackingItemCapabilitiesUseCase");
        this.refreshTrackingItemUseCase = refreshTrackingItemUseCase;
        this.observeFilteredTrackingItemsUseCase = observeFilteredTrackingItemsUseCase;
        this.onFilteredTrackingItemCapabilitiesUseCase = onFilteredTrackingItemCapabilitiesUseCase;
        // The refresh is started before observation is launched.
        invokeWithViewState(refreshTrackingItemUseCase, new RefreshUseCase.RefreshParams<>(Tag.Second.INSTANCE, null));
        // The coroutine is tied to viewModelScope, so it is cancelled together with this
        // ViewModel.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveTrackingItemsContinuation(observeFilteredTrackingItemsUseCase, null, this, null));
    }

    /**
     * FilterSelectionHandler passes an empty string to clear the filter and an entry's name to
     * select it. A null argument throws at the check.
     */
    public final void updateFilter(String newFilter) {
        Intrinsics.checkNotNullParameter(newFilter, "newFilter");
        ObserveFilteredTrackingItemsUseCase useCase = this.observeFilteredTrackingItemsUseCase;
        Objects.requireNonNull(useCase);
        // The value goes into the use case held by this ViewModel, the same instance the launched
        // observation was given.
        useCase.searchQuery.setValue(newFilter);
    }
}

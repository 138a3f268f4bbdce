/*
 * Holds the state of the goal discovery screen on top of StateViewModel, typed with
 * GoalsDiscoverState and GoalsDiscoverEvent. It keeps the goals use case, the resource provider
 * and the sync state source in public final fields. The initial state is handed to the super
 * constructor before the three arguments are checked for null.
 */
package com.veldario.goals.ui.discover;

import app.goal.usecase.ObserveGoalsWithStatisticsUseCase;

import app.solvirio.StateViewModel;

import contestdata.SyncStateSource;

import feed.items.GoalsDiscoverEvent;
import feed.items.GoalsDiscoverState;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourceProvider;

public final class GoalsDiscoverViewModel extends StateViewModel<GoalsDiscoverState, GoalsDiscoverEvent> {
  public final ObserveGoalsWithStatisticsUseCase goalsUseCase;
  public final ResourceProvider resourceProvider;
  public final SyncStateSource goalSettingsProvider;

  public GoalsDiscoverViewModel(ObserveGoalsWithStatisticsUseCase getGoalsUseCase, ResourceProvider resourceProvider, SyncStateSource goalSettingsProvider) {
    super(new GoalsDiscoverState(null, null, 3));
    // A null argument throws at once, with the name of its parameter in the error.
    Intrinsics.checkNotNullParameter(getGoalsUseCase, "getGoalsUseCase");
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    Intrinsics.checkNotNullParameter(goalSettingsProvider, "goalSettingsProvider");
    this.goalsUseCase = getGoalsUseCase;
    this.resourceProvider = resourceProvider;
    this.goalSettingsProvider = goalSettingsProvider;
  }
}

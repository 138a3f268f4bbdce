package com.veldario.veldario.dalnero.ui.activity

import app.events.ListItem
import app.events.RewardActivityState
import app.solvirio.StateViewModel
import app.usecase.CompletableUseCase
import java.time.LocalDate

/** The activities tab's state with the given values changed, as its view model updates it. */
internal fun RewardActivityState.copy(
    stepsLabel: String? = this.stepsLabel,
    stepsPercent: Int = this.stepsPercent,
    floorsLabel: String? = this.floorsLabel,
    floorsPercent: Int = this.floorsPercent,
    cyclingLabel: String? = this.cyclingLabel,
    cyclingPercent: Int = this.cyclingPercent,
    activeMinutesLabel: String? = this.activeMinutesLabel,
    activeMinutesPercent: Int = this.activeMinutesPercent,
    selectedDate: LocalDate? = this.selectedDate,
    activityList: List<ListItem>? = this.activityList,
    hasActiveTracker: Boolean? = this.hasActiveTracker,
    loading: Boolean = this.loading,
) = RewardActivityState(
    stepsLabel, stepsPercent, floorsLabel, floorsPercent, cyclingLabel, cyclingPercent, activeMinutesLabel,
    activeMinutesPercent, selectedDate, activityList, hasActiveTracker, loading,
)

/** Runs [useCase] in the view model's scope; a failure goes to its error handling. */
internal fun <T> StateViewModel<*, *>.invokeUseCase(useCase: CompletableUseCase<T>, params: T) =
    invokeWithViewState(useCase, params)

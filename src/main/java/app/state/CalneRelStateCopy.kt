package app.state

import app.contest.maps.CalneRelUseCase
import app.data2.OneShotValue
import app.map.ui.MapBoundsWithRoute

/** Kotlin's copy for the Java CalneRelState, with the members its callers change. */
fun CalneRelState.copy(
    contestGroupMarkerInformation: OneShotValue<CalneRelUseCase.CalneRelDataBundle>? = this.contestGroupMarkerInformation,
    stepsGoal: String? = this.stepsGoal,
    boundsWithRoute: OneShotValue<MapBoundsWithRoute>? = this.boundsWithRoute,
    style: String? = this.style
): CalneRelState = CalneRelState(contestGroupMarkerInformation, stepsGoal, boundsWithRoute, lastSynced, syncsActivity, style)

/*
 * Turns each list of contest groups from an upstream flow into one map data bundle for the
 * configured route. The flow is cold: each collect subscribes upstream through a new
 * MapFlowCollector. That collector builds markers and route steps with the use case's
 * mapCalculator and emits one bundle per upstream list, in upstream order.
 */
package app.contest.maps

import app.contest.maps.CalneRelUseCase as ObserverCalneRelDataUseCase
import app.contest8.ContestGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalneRelFlow(private val upstream: Flow<List<ContestGroup>>, private val useCase: ObserverCalneRelDataUseCase, private val mapConfig: ObserverCalneRelDataUseCase.Params):Flow<ObserverCalneRelDataUseCase.CalneRelDataBundle> {


    override suspend fun collect(collector: FlowCollector<ObserverCalneRelDataUseCase.CalneRelDataBundle>) {
        upstream.collect(MapFlowCollector(collector, useCase, mapConfig))
    }

    class MapFlowCollector(
        private val downstream: FlowCollector<ObserverCalneRelDataUseCase.CalneRelDataBundle>,
        private val useCase: ObserverCalneRelDataUseCase,
        private val mapConfig: ObserverCalneRelDataUseCase.Params)
        :FlowCollector<List<ContestGroup>> {
        override suspend fun emit(value: List<ContestGroup>) {
                val (markers, routeSteps) = useCase.mapCalculator.buildSelection(mapConfig.route, value)
                val allSteps = mapConfig.route.steps
                val joinedGroup = value.firstOrNull { it.userJoinedWithParticipantId != null}
                // Remaining steps are the route steps minus the steps of the first group the user
                // joined, e.g. 10000 - 3500 = 6500; with no joined group, all route steps remain.
                val joinedSteps = joinedGroup?.stepsSum ?: 0
                downstream.emit(
                    ObserverCalneRelDataUseCase.CalneRelDataBundle(
                            markers,
                            allSteps - joinedSteps,
                            routeSteps
                    ))
        }
    }
}

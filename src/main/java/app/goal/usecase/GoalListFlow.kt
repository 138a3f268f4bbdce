/*
 * Turns each goal list from the wrapped flow into one GoalsBundle for the collector, in upstream
 * order.
 */
package app.goal.usecase

import app.goal.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GoalListFlow(private val goalEntries: Flow<List<Goal>>) : Flow<ObserveGoalsWithStatisticsUseCase.GoalsBundle> {
    override suspend fun collect(collector: FlowCollector<ObserveGoalsWithStatisticsUseCase.GoalsBundle>) {
        // Each list waits until the collector has handled its bundle.
        goalEntries.collect { goals -> collector.emit(ObserveGoalsWithStatisticsUseCase.GoalsBundle(goals)) }
    }
}

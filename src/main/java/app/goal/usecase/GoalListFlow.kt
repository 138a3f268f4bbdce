package app.goal.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each list from goalEntries is wrapped as it is, and every collect re-collects the source.
 */
internal class GoalListFlow(private val goalEntries: Flow<List<GoalEntry>>) : Flow<ObserveAllGoalsUseCase.GoalsWithStatistics> {
    override suspend fun collect(collector: FlowCollector<ObserveAllGoalsUseCase.GoalsWithStatistics>) {
        goalEntries.collect { goals -> collector.emit(ObserveAllGoalsUseCase.GoalsWithStatistics(goals)) }
    }
}

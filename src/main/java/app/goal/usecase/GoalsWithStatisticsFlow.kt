package app.goal.usecase

import app.goal.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits each list of goals reduced to the goals that have participations, sorted with GoalDateComparator2
class GoalsWithStatisticsFlow(
    private val upstream: Flow<List<Goal>>
) : Flow<List<Goal>> {
    override suspend fun collect(collector: FlowCollector<List<Goal>>) {
        // Every upstream list yields one emission, even when filtering leaves it empty.
        upstream.collect { value ->
            collector.emit(value.filter { it.participations.isNotEmpty() }.sortedWith(GoalDateComparator2<Goal>()))
        }
    }
}

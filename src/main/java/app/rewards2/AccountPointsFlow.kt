/*
 * Turns each upstream list of weekly points into one LevelProgress holding the summed points,
 * fractional level, percentage through that level and points left to the next.
 */
package app.rewards2

import kotlin.math.floor
import kotlin.math.sqrt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import progress.model.WeeklyPointsItem

class AccountPointsFlow constructor(
    private val upstream: Flow<List<WeeklyPointsItem>>
) : Flow<RewardListUseCase.LevelProgress> {

    override suspend fun collect(collector: FlowCollector<RewardListUseCase.LevelProgress>) {
        upstream.collect(AccountPointsMapCollector(collector))
    }

    // Internal helper to define the mapping logic
    private class AccountPointsMapCollector(
        private val collector: FlowCollector<RewardListUseCase.LevelProgress>
    ) : FlowCollector<List<WeeklyPointsItem>> {
        override suspend fun emit(value: List<WeeklyPointsItem>) {
            // Null points count as 0, so an empty list sums to 0.
            val summedPoints = value.sumOf { it.points ?: 0 }

            val level = if (summedPoints <= 1) {
                1.0
            } else {
                // Flooring before dividing by 10 leaves one decimal; e.g. 100 points:
                // sqrt(4605)·sqrt(5)=151.74, minus 135 is 16.74, floored 16, so 1.6.
                floor(sqrt(4205.0 + 4.0 * summedPoints) * sqrt(5.0) - 135.0) / 10
            }

            val levelPercentage = (100 * (level - level.toInt())).roundToInt()

            // Points needed for whole level n are 5n²+135n−140, the inverse of the level formula;
            // for 100 points n=2, giving 270+20−140−100=50.
            val levelUp = (level.toInt() + 1.0).let { nextLevel ->
                ((135.0 * nextLevel + ( 5 * (nextLevel * nextLevel)) - 140.0 - summedPoints).toInt())
            }

            collector.emit(RewardListUseCase.LevelProgress(summedPoints, level, levelPercentage, levelUp))
        }
    }
}

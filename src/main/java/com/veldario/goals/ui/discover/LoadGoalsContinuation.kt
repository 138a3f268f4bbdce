/*
 * Turns each emission of the goals-with-statistics flow into a GoalsDiscoverState for the
 * ViewModel. Goals are sorted, filtered and given a group from their potential and position, and a
 * header string is inserted each time the group changes, followed by one item per goal. Alongside
 * the list, a short slice of goal ids is chosen and stored in the same state.
 */
package com.veldario.goals.ui.discover

import app.state2.Variant
import app.goal.usecase.ObserveGoalsWithStatisticsUseCase
import app.solvirio.setValue
import app.goal.Goal
import feed.items.ListItem
import com.veldario.contest.ui.register.GoalParticipationMappers
import com.veldario.veldario.androidui.R
import feed.items.GoalsDiscoverState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadGoals(
    goalsUseCase: ObserveGoalsWithStatisticsUseCase,
    viewModel: GoalsDiscoverViewModel
) {

    // Upstream failures go to handleException and end the flow. collectLatest cancels work on a
    // bundle when a newer one arrives, so only the latest bundle's state is published.
    goalsUseCase
        .invoke(null)
        .catch { cause ->
            viewModel.handleException(cause)
        }
        .collectLatest { bundle ->
            val result = mutableListOf<ListItem>()
            // Becomes 1 at the first goal with positive potential and never resets; it picks the
            // header text for the lowest group and sets isPinned on that goal and every later
            // item.
            var noPotential = 0
            val sortedGoals = (bundle as ObserveGoalsWithStatisticsUseCase.GoalsBundle).goalsWithStatistics
                .sortedWith(GoalScoreComparator<Goal>())
            sortedGoals.forEachIndexed { index, goal ->
                if (GoalParticipationMappers.findLastItemWithoutLabel(goal) == null) {
                    // Example: potential 5000 gives 50, which is Primary at index 1 but Tertiary
                    // at index 5; 7000 at index 4 gives Secondary, 2000 gives Quaternary, and 0 or
                    // below gives Quinary.
                    val variant: Variant = (goal.potential / 100)
                        .let { percentage ->
                            when {
                                percentage >= 34 && index < 3 -> Variant.PrimaryVariant
                                percentage > 66 -> Variant.SecondaryVariant
                                percentage >= 34 -> Variant.TertiaryVariant
                                percentage in 1..33 -> Variant.QuaternaryVariant
                                percentage <= 0 -> Variant.QuinaryVariant
                                else -> Variant.QuinaryVariant
                            }
                        }
                    var addHeader = true
                    if (noPotential == 0 && goal.potential > 0) {
                        noPotential = 1
                    }
                    // A header is only added when the group differs from the previous item's group
                    if (result.size != 0) {
                        // The previous item is re-grouped with the same rules, using index - 1 as
                        // its position, so consecutive goals in one group share a single header.
                        val lastVariant = result[result.size - 1].position
                            .let { percentage ->
                                when {
                                    percentage >= 34 && index - 1 < 3 -> Variant.PrimaryVariant
                                    percentage > 66 -> Variant.SecondaryVariant
                                    percentage >= 34 -> Variant.TertiaryVariant
                                    percentage in 1..33 -> Variant.QuaternaryVariant
                                    percentage <= 0 -> Variant.QuinaryVariant
                                    else -> Variant.QuinaryVariant
                                }
                            }
                        if (lastVariant == variant) {
                            addHeader = false
                        }
                    }
                    if(addHeader) {
                        result.add(ListItem.HeaderItem(
                            when (variant) {
                                Variant.PrimaryVariant ->
                                    viewModel.resourceProvider.getString(
                                        R.string.header_recommendation
                                    )
                                Variant.SecondaryVariant ->
                                    viewModel.resourceProvider.getString(R.string.header_high_potential)
                                Variant.TertiaryVariant ->
                                    viewModel.resourceProvider.getString(R.string.header_potential)
                                Variant.QuaternaryVariant ->
                                    viewModel.resourceProvider.getString(R.string.header_low_potential)
                                // Shows the unknown-potential header while no goal so far has had
                                // positive potential, and the no-potential header after one has.
                                Variant.QuinaryVariant ->
                                    viewModel.resourceProvider.getString(
                                        if (noPotential == 0) R.string.header_unknown_potential
                                        else R.string.header_no_potential
                                    )
                            }
                        ))
                    }
                    result.add(
                        ListItem.AdItem(
                            id = goal.id,
                            header = goal.name,
                            position = goal.potential / 100,
                            advertising = goal.advertising,
                            advertisement = goal.imageHighMediaItem,
                            isPinned = noPotential != 0,
                            isHidden = false
                        )
                    )
                }
            }

            viewModel.setValue(
                GoalsDiscoverState(result,
                    // Up to three ids, starting at the first goal without an id
                    sortedGoals.let { goalsWithTraining ->
                        if (goalsWithTraining.isEmpty())
                            return@let emptyList<String>()
                        // Example with 10 goals: if no id is null, the ids of goals 0 to 2 are
                        // kept; a first null id at 5 keeps goals 5 to 7; one at 6 (size minus 4)
                        // falls back to 0. lastPosition is capped at the list size, so 2 goals
                        // yield 2 ids.
                        val missingIdPosition = goalsWithTraining.indexOfFirst {
                            it.id == null
                        }
                        val firstPosition =
                            if (missingIdPosition != goalsWithTraining.size - 4 && missingIdPosition != -1) missingIdPosition
                            else 0
                        val lastPosition = minOf(firstPosition + 3, goalsWithTraining.size)
                        goalsWithTraining.subList(firstPosition, lastPosition)
                            .map {
                                it.id
                            }
                    }

                )
            )
        }

}

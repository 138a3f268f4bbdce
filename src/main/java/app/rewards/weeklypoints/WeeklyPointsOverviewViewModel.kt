/*
 * Builds the weekly points overview state from two observed streams and triggers a refresh when
 * the view model is created. Weekly entries are labelled by their distance from today, sorted by
 * week number, padded where the sequence skips a week, and then published newest first together
 * with their point total. Account level data arrives through a separate stream and is written into
 * the same state. Each collector builds its new state from getValue() at the moment of emission,
 * and errors in either stream go to handleException, which ends that collection.
 */
package app.rewards.weeklypoints

import androidx.lifecycle.viewModelScope
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import com.veldario.veldario.androidui.R.string as StringRes
import app.rewards2.RewardListUseCase
import app.rewards3.RefreshRewardBadgesFlow
import app.rewards3.RewardSyncUseCase
import app.rewards4.DalneRoUiPoints
import app.rewards4.DalneRoWeeklyOverviewEvent
import app.rewards4.DalneRoWeeklyOverviewState
import com.veldario.core.ui.ui.StringOrResource
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Only the weekly points use case is kept as a property; the other two are used only inside init.
 */
class WeeklyPointsOverviewViewModel(
    private val observeRewardWeeklyPointsDescendingUseCase: RefreshRewardBadgesFlow,
    observeAccountPointsWithLevelUseCase: RewardListUseCase,
    refreshRewardWeeklyPointsUseCase: RewardSyncUseCase,
) : StateViewModel<DalneRoWeeklyOverviewState, DalneRoWeeklyOverviewEvent>(
    DalneRoWeeklyOverviewState()
) {

    init {
        viewModelScope.launch {
            observeRewardWeeklyPointsDescendingUseCase(null).catch {
                handleException(it)
            }.collect { items -> val points = items.requireNoNulls()
                // This is the week number expected next in the ascending pass below, so the first
                // entry is expected to carry weekNumber 1.
                var lastWeek = 1

                val today = LocalDate.now()
                val weekBasedYearUtil = WeekFields.of(Locale.getDefault())

                var weekLabels = emptyList<StringOrResource>()
                val pointsForCurrentWeek = mutableListOf<DalneRoUiPoints>()
                val pointsWithoutFilteredWeeks = mutableListOf<DalneRoUiPoints>()

                points.forEach { rewardUiPoints ->
                    val startOfWeekDate = LocalDate.parse(rewardUiPoints.startOfWeek)
                    val weeksAbsolut = ChronoUnit.DAYS.between(startOfWeekDate, today)
                    // Whole days since the week start are divided by 7 and truncated: 6 days gives
                    // 0 (this week), 13 days gives 1 (last week) and 15 days gives 2.
                    val relativeWeek = (weeksAbsolut / 7.0).toInt()

                    val stringRes = if (relativeWeek == 0) {
                        // A current-week entry with null or zero points is dropped and gets no
                        // slot, while older weeks are kept even when they are empty.
                        if ((rewardUiPoints.points ?: 0) == 0) {
                            return@forEach
                        } else {
                            StringOrResource(StringRes.item_reward_system_weekly_points_overview_txt_week)
                        }
                    } else if (relativeWeek == 1) {
                        StringOrResource(StringRes.item_reward_system_weekly_points_overview_txt_last_week)
                    } else {
                        // For other weeks, get the week number
                        val weekNumber = startOfWeekDate.get(weekBasedYearUtil.weekOfWeekBasedYear())
                        StringOrResource(StringRes.item_reward_system_weekly_points_overview_txt_week_number, weekNumber)
                    }

                    val completedTasks = rewardUiPoints.completedTasks
                    // An entry counts as completed only when exactly four tasks are listed; null
                    // tasks count as not completed.
                    val isCompletedDalneRo = if (completedTasks != null) completedTasks.size == 4 else false

                    pointsWithoutFilteredWeeks.add(
                        DalneRoUiPoints(
                            rewardUiPoints.id,
                            rewardUiPoints.points,
                            rewardUiPoints.badgeTypeId,
                            completedTasks,
                            isCompletedDalneRo,
                            rewardUiPoints.weekNumber,
                            stringRes
                        )
                    )
                }

                // Example with weeks 1, 2 and 4: weeks 1 and 2 match in turn, then 4 differs from
                // the expected 3. One filler entry with weekNumber 3 is added, then 4 is added,
                // and the expected week becomes 5.
                pointsWithoutFilteredWeeks.sortedBy { it.weekNumber }.forEach {
                    if (lastWeek == it.weekNumber) {
                        pointsForCurrentWeek.add(it)
                        // The labels are rebuilt only when an entry matches, so weekLabels.last()
                        // is the label of the latest in-sequence entry.
                        weekLabels = pointsForCurrentWeek.map {
                            it.weekLabel
                        }
                    } else {
                        // Fill the missing week with an empty entry labelled like the last consecutive week
                        val lastWeekTitle = weekLabels.last()

                        pointsForCurrentWeek.add(
                            DalneRoUiPoints(
                                "",
                                0,
                                null,
                                arrayListOf(),
                                false,
                                lastWeek,
                                lastWeekTitle
                            )
                        )

                        pointsForCurrentWeek.add(it)
                    }
                    // The next expected week comes from the entry just placed, so after a gap the
                    // sequence continues from the later week.
                    lastWeek = it.weekNumber + 1
                }

                // The newest week comes first for display.
                val sortedPoints = pointsForCurrentWeek.sortedByDescending { it.weekNumber }
                // The total covers every raw item, with null points counted as 0.
                val currentPoints = points.fold(0) { acc, rewardPoints ->
                    acc + (rewardPoints.points ?: 0)
                }

                // This collector supplies the list and the total, and the one below supplies the
                // level values.
                setValue(
                    DalneRoWeeklyOverviewState.copy(getValue(),
                        sortedPoints,
                        currentPoints, 0, 0, 12,
                    )
                )
            }
        }

        viewModelScope.launch {
            observeAccountPointsWithLevelUseCase(null).catch {
                handleException(it)
            }.collect { accountPoints ->
                setValue(
                    DalneRoWeeklyOverviewState.copy(getValue(), null, 0,
                        accountPoints.level.toInt(),
                        accountPoints.pointsToNextLevel, 3,
                    )
                )
            }
        }

        // The refresh is issued last in init, after both collectors have been launched.
        invokeWithViewState(refreshRewardWeeklyPointsUseCase, null)
    }

}

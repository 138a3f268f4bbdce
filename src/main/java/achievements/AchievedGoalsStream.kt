/*
 * Finds the goal whose participations have the most distinct achievement dates passing the h check
 * against the current week's Tuesday, and returns a bundle with that count and the text and image
 * URL of task 7. It returns null when no goal has any participation. When the count exceeds task
 * 7's reportedCount, it starts a post through the use case with a descriptive string and does not
 * wait for it.
 */
package achievements

import androidx.lifecycle.h
import app.goal.Goal
import app.task.model.TaskListItem
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AchievedGoalsStream(
    private val useCase: ObserveGoalRewardTasksUseCase
) : suspend (List<TaskListItem>, List<Goal>) -> ObserveGoalRewardTasksUseCase.GoalTaskBundle? {

    override suspend operator fun invoke(
        challengeList: List<TaskListItem>,
        goalList: List<Goal>
    ) : ObserveGoalRewardTasksUseCase.GoalTaskBundle? {

        // The week is counted from the most recent Tuesday
        val tuesdayDate = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.TUESDAY))

        if (goalList.none { it.participations.isNotEmpty() }) {
            return null
        } else {
            var theGoal: Goal? = null
            var maxNumOfGoalsAchieved = 0
            var description = ""

            // Dates from all of a goal's participations are merged and repeated dates dropped, so
            // a day counts once per goal. A goal with no participations gets null from
            // reduceOrNull and counts as 0.
            goalList.forEach { goal ->
                goal.participations.map { it.datesOfAchievement ?: emptyList() }
                    .reduceOrNull { acc, datesOfAchievements -> acc + datesOfAchievements }
                    ?.distinctBy { it.date }
                    ?.filter { daysOfAchievement ->
                        daysOfAchievement.date.let { date ->
                            val parsedDate = LocalDate.parse(date)
                            parsedDate h tuesdayDate
                        }
                    }.run {
                        val rangeWeeklyAchievements = this?.size ?: 0

                        // Goals are compared in list order and only a strictly larger count wins,
                        // so ties keep the earlier goal. Once the best count reaches 3, no later
                        // goal can replace it. Example: counts 2, 4, 5 end with 4.
                        if (maxNumOfGoalsAchieved < 3) {
                            if (rangeWeeklyAchievements > maxNumOfGoalsAchieved) {
                                maxNumOfGoalsAchieved = rangeWeeklyAchievements
                                theGoal = goal
                                // Holds the count over 3, the goal's name and id, and the kept
                                // dates, each followed by a space.
                                description =
                                    "$maxNumOfGoalsAchieved/3 ${goal.name} ${goal.id} ${
                                        this?.joinToString {
                                            "${it.date} "
                                        }
                                    }"
                            }
                        }
                    }
            }

            // When no item has id 7, the report threshold is 0 and the bundle gets empty text and
            // a null image URL.
            return challengeList.find { it.id == 7 }.let { task ->
                if (theGoal != null) {
                    // Example: 2 achieved dates against a reportedCount of 1 trigger a post, while
                    // against 2 they do not.
                    if (maxNumOfGoalsAchieved > (task?.reportedCount ?: 0)) {
                        GlobalScope.launch {
                            useCase.postRewardTaskUseCase(
                                RewardWeeklyPointsUseCase.Params(
                                    null,
                                    theGoal?.id,
                                    7,
                                    description,
                                    maxNumOfGoalsAchieved
                                )
                            )
                        }
                    }
                }

                ObserveGoalRewardTasksUseCase.GoalTaskBundle(
                    maxNumOfGoalsAchieved,
                    task?.text ?: "",
                    task?.imageMediaItem?.imageUrl
                )
            }
        }
    }

}

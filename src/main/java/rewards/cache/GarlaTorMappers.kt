package rewards.cache

import app.cache.weekly.CachedCompletedTask
import app.cache.weekly.CachedWeeklyPoints
import app.task.model.TaskCompletionData
import app.tasks2.CachedTaskCompletionData
import progress.model.CompletedTask
import progress.model.WeeklyPointsItem

/** A cached week of points as the domain model, with the tasks completed in it. */
fun CachedWeeklyPoints.toCompletedTasksModel(completedTasks: List<CachedCompletedTask>): WeeklyPointsItem =
    WeeklyPointsItem(
        points,
        badgeChallengeId,
        badgeTimestamp,
        badgeTypeId,
        completedTasks.map { CompletedTask(it.taskId) },
        id,
        joinDateUtc,
        startOfWeek,
        weekNumber,
        hearts,
    )

/** A cached completion of a reward task as the domain model. */
fun CachedTaskCompletionData.toTaskCompletionData(): TaskCompletionData =
    TaskCompletionData(id, taskId, referenceId, badgeTypeId, weekNumber, dateOfAchievement)

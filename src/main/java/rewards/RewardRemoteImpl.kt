/*
 * Adapts the reward endpoints of RewardService to the RemoteDataSource contract by turning each
 * raw network model into its local counterpart. Every method makes one service call and maps the
 * result, replacing null text with empty strings or fixed placeholders and null numbers with
 * defaults such as 0 or -1. Calls that return a Response go through getOrThrow. The class keeps no
 * state beyond the service, so its methods can be called in any order.
 */
package rewards

import app.badges.ParticipantBadgesItem
import app.reward.Redemption
import app.reward.Reward
import app.task.model.TaskListItem
import app.task.model.TaskPost
import com.veldario.veldario.dalnero.remote.model.tasks.TaskPostRaw
import data.source.RemoteDataSource
import java.io.ByteArrayOutputStream
import progress.model.CompletedTask
import progress.model.WeeklyPointsItem
import viewutil.getOrThrow

class RewardRemoteImpl(
    private val service: RewardService
) : RemoteDataSource {
    /**
     * Fields are passed by position, so the argument order must match the ParticipantBadgesItem
     * constructor; if same-typed counts were out of order, the code would still compile and the
     * values would be silently swapped.
     */
    override suspend fun fetchSummary(): ParticipantBadgesItem {
        val it = service.fetchParticipantBadges()

        return ParticipantBadgesItem(
            it.challengeBronze,
            it.challengeGold,
            it.challengeNoBadges,
            it.challengeSilver,
            it.contestBronze,
            it.contestGold,
            it.contestNoBadges,
            it.contestSilver,
            it.participantId
        )
    }

    override suspend fun fetchActivities(): List<Redemption> {
        // Null text fields become empty strings, so a Redemption built here never has a null
        // title, category, description, after-redemption text or image, and its eleventh argument
        // is always null.
        return service.fetchRedemptions().map {
            Redemption(
                it.id,
                it.idReward,
                it.cost,
                it.date,
                it.documentAvailable,
                it.title.orEmpty(),
                it.category.orEmpty(),
                it.description.orEmpty(),
                it.textAfterRedemption.orEmpty(),
                it.image.orEmpty(),
                null,
                it.imageCredits.orEmpty(),
            )
        }
    }

    /**
     * Sends a POST to the redemption endpoint for the given id and passes the response to
     * getOrThrow, discarding the result.
     */
    override suspend fun deleteRemoteEntry(rewardId: String) {
        service.postRedemption(rewardId).getOrThrow()
    }

    override suspend fun fetchActivityTypes(): List<Reward> {
        return service.fetchRewards().map {
            Reward(
                it.id,
                it.position,
                it.title.orEmpty(),
                it.category.orEmpty(),
                it.description.orEmpty(),
                it.textBeforeRedemption.orEmpty(),
                it.textAfterRedemption.orEmpty(),
                it.image.orEmpty(),
                null,
                it.imageCredits.orEmpty(),
                it.price,
                it.limit,
                // Remote limitation type id to local limit type; unknown ids fall back to 1
                when (it.limitType) {
                    // For example, a remote limitType of 2 becomes 3, and any value other than 1,
                    // 2 or 3 becomes 1.
                    2 -> 3
                    3 -> 4
                    1 -> 2
                    else -> 1
                }
            )
        }
    }

    override suspend fun fetchGoals(weekNumber: Int): List<WeeklyPointsItem> {
        return service.fetchWeeklyPoints(weekNumber).map {
            WeeklyPointsItem(
                it.points,
                it.badgeChallengeId,
                it.badgeTimestamp,
                it.badgeTypeId,
                if (it.completedTasks != null) {
                    it.completedTasks.map {
                        CompletedTask(
                            it.taskId
                        )
                    }
                } else null ,
                it.id,
                it.joinDateUtc,
                it.startOfWeek,
                it.weekNumber,
                it.hearts ?: 0,
            )
        }
    }

    override suspend fun fetchGoalTypes(): List<TaskListItem> {
        // Null text becomes "unknown", and a missing requiredSteps or week bound becomes -1; the
        // fifth to seventh arguments are always null, 0 and an empty list.
        return service.fetchTasks().map {
            TaskListItem(
                it.id,
                it.image,
                it.text ?: "unknown",
                it.category,
                null,
                0,
                emptyList(),
                it.buttonTextCompleted,
                it.buttonTextStart,
                it.requiredSteps ?: -1,
                it.weekNumberEnd ?: -1,
                it.weekNumberStart ?: -1,
            )
        }
    }

    override suspend fun uploadGoal(post: TaskPost) {
        service.postTask(
            TaskPostRaw(
                actionTypeId = post.actionTypeId,
                badgeTypeId = post.badgeTypeId,
                referenceId = post.referenceId,
                details = post.details,
                taskId = post.taskId
            )
        ).getOrThrow()
    }

    override suspend fun downloadImage(redemptionId: String): ByteArray {
        // Retrofit returns a null body() for an unsuccessful response, so the !! turns an HTTP
        // error into a NullPointerException.
        val inputStream = service.fetchConfirmation(redemptionId).body()!!.source().inputStream()
        // available() only estimates the readable bytes; when it reports 0, for example, the
        // buffer starts at 8192 bytes and grows during the copy.
        val outputStream = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
        try {
            inputStream.copyTo(outputStream)
        } finally {
            // Closing the stream closes the response body and releases its connection.
            inputStream.close()
        }
        return outputStream.toByteArray()
    }
}

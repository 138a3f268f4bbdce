package achievements

import app.feed.FeedContainer
import app.task.model.TaskListItem
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * AnsweredQuizStream counts the feed questions answered since the start of the week
 * (the previous or same Tuesday). When fewer than 2 answers were reported for the quiz
 * reward task and the count is higher, it posts a reward task update in the background.
 * The function returns a [ObserveAnsweredQuizQuestionsForCurrentWeekUseCase.FeedTaskBundle]
 * with the count and the quiz task's title/image, or null when no feed question has been answered.
 */
class AnsweredQuizStream(private val useCase: ObserveFeedRewardTasksUseCase) :
    suspend (FeedContainer?, List<TaskListItem>) -> ObserveFeedRewardTasksUseCase.FeedTaskBundle? {

    override suspend operator fun invoke(
        feed: FeedContainer?,
        rewardTaskList: List<TaskListItem>
    ): ObserveFeedRewardTasksUseCase.FeedTaskBundle? {
        // The week starts at local midnight on the most recent Tuesday, today included. On a
        // Thursday that is the Tuesday two days earlier at 00:00.
        val weekPreviousToCurrent =
            LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.TUESDAY)).atStartOfDay()

        // Null is returned only when there is no feed or no item has any answer timestamp. Answers
        // from earlier weeks pass this check and give a count of 0.
        val feedItems = if (feed != null && feed.feedListItems.any { it.answeredTimestamp != null })
            feed.feedListItems
                .filter {
                    it.answeredTimestamp?.let { timeStamp ->
                        val date = LocalDateTime
                            .ofInstant(
                                Instant.ofEpochMilli(timeStamp),
                                ZoneId.systemDefault()
                            )

                        // isAfter is strict, so an answer stamped exactly at Tuesday midnight is
                        // not counted.
                        date.isAfter(weekPreviousToCurrent)
                    } ?: false
                }
        else return null
        val count = feedItems.size
        val targetCount2 =
            rewardTaskList.firstOrNull { it.id == 6 }
        val targetCount = targetCount2?.reportedCount ?: 0
        val message = "$count/3  ${
            feedItems.joinToString {
                "${it.id} ${it.title} "
            }
        }"
        // count > targetCount >= 0 guarantees feedItems is non-empty, so last() cannot throw.
        if (targetCount < 2 && (count > targetCount)) {
            // The launch is not awaited, so the bundle is returned before the post finishes.
            GlobalScope.launch {
                useCase.postRewardTaskUseCase(
                    RewardWeeklyPointsUseCase.Params(
                        null,
                        feedItems.last().id,
                        6,
                        message,
                        count
                    )
                )
            }
        }

        return count.let {
            ObserveFeedRewardTasksUseCase.FeedTaskBundle(
                it,
                targetCount2?.text ?: "",
                targetCount2?.imageMediaItem?.imageUrl
            )
        }
    }
}

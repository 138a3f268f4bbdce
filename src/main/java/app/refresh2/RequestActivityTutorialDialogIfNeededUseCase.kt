package app.refresh2

import app.coaching.CoachingExplanationsUseCase
import app.contest.model.ContestListItem
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.explanations2.RequestExplanationPagesUseCase
import app.repository2.ContentRepository
import app.usecase.SingleUseCase
import app.workout.PlaybackController
import checkup.explanation.CheckupExplanation
import kotlinx.coroutines.delay

class RequestActivityTutorialDialogIfNeededUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val explanationsInfoProvider: PlaybackController,
    private val contestRepository: ContentRepository,
    private val simpleDateFormatter: DateFormatHelper,
    private val requestExplanationPagesUseCase: RequestExplanationPagesUseCase,
    private val getCoachingExplanationIfNeedsToBeShown: CoachingExplanationsUseCase,
) : SingleUseCase<Void?, CheckupExplanation?>(
    appCoroutineDispatchers
) {
    override suspend fun execute(params: Void?): CheckupExplanation? =
        execute()

    suspend fun execute(): CheckupExplanation? {
        // Every run waits a fixed 4 seconds before any check.
        delay(4000)
        // A pending coaching explanation always takes priority over the contest explanation.
        getCoachingExplanationIfNeedsToBeShown(null)?.let { return it }
        val contestToTeach = needsToDisplayContestDialog()
        if (contestToTeach != null) {
            val pages = requestExplanationPagesUseCase("HOME_CONTEST")
            return CheckupExplanation.ContestExplanation(
                contestListItem = contestToTeach,
                explanationPages = pages
            )
        }
        return null // Don't teach anything
    }

    suspend fun needsToDisplayContestDialog(): ContestListItem? {
        var result: ContestListItem? = null
        val contests = contestRepository.loadFolders()

        // The loop never breaks, so if several contests qualify, the last one in list order is
        // returned.
        contests.forEach { contest ->
            val daysSinceCreated =
                simpleDateFormatter.daysSinceZoned(contest.startDateUtc)
            /*
             * Show the contest explanation if:
             * 1. The user did not already join the contest.
             * 2. The user did not get the contest explanation yet.
             * 3. If the user created the contest in the last 6 days (challenge) or until the
             * time limit if the time limit is < 6 days. (time constraint)
             */
            if (
                contest.userJoinedWithParticipantId == null &&
                daysSinceCreated <= minOf(contest.timeLimitInDays, 6) &&
                explanationsInfoProvider.getHistory()?.contains(contest.contestId) != true
            ) {
                result = contest
            }
        }
        return result
    }


}

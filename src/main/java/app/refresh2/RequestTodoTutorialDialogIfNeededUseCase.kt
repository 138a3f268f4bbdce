/*
 * Picks at most one explanation to show after a four-second pause, or returns null when nothing
 * should be taught. A coaching explanation comes first, then an import intro or an overview chosen
 * from the loaded checkups, then the goals explanation. The explanations info provider supplies
 * what was already shown: its queue, its contains check and the two stored timestamps. The checkup
 * list is loaded once and reused by both the import check and the goals check.
 */
package app.refresh2

import app.challenges.data.ParticipantDataSource
import app.coaching.CoachingExplanationsUseCase
import app.coroutines.AppCoroutineDispatchers
import app.explanations2.RequestExplanationPagesUseCase
import app.model.Checkup
import app.report.type.CheckupType
import app.usecase.SingleUseCase
import app.workout.PlaybackController
import checkup.explanation.CheckupExplanation
import contestdata.ContestRepository
import kotlinx.coroutines.delay

class RequestTodoTutorialDialogIfNeededUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val checkupRepository: ParticipantDataSource,
    private val explanationsInfoProvider: PlaybackController,
    private val goalCache: ContestRepository,
    private val requestExplanationPagesUseCase: RequestExplanationPagesUseCase,
    private val getCoachingExplanationIfNeedsToBeShown: CoachingExplanationsUseCase,
) : SingleUseCase<Void?, CheckupExplanation?>(
    appCoroutineDispatchers
) {
    override suspend fun execute(params: Void?): CheckupExplanation? =
        execute()

    suspend fun execute(): CheckupExplanation? {
        // Each call suspends here before any check runs.
        delay(4000)
        // A pending coaching explanation takes priority over every tutorial below.
        getCoachingExplanationIfNeedsToBeShown(null)?.let { return it }
        val checkups = checkupRepository.loadParticipants()
        val checkupToTeach = needsToDisplayImportCheckupDialog(checkups)
        if (checkupToTeach != null) return checkupToTeach
        val goalsIntroWasSeen = explanationsInfoProvider.contains("GOALS_FEED_SETGOALS")
        // Once the goals key is recorded, no goals explanation is offered.
        if (goalsIntroWasSeen) return null // Don't teach anything
        val currentGoalInfo = goalCache.getAllContests()
        val hasOneParticipation = currentGoalInfo.any { it.participations.isNotEmpty() }
        val hasOneDescribedCheckup = checkups.any { it.description.isNotEmpty() }
        // Example: no contest has participations and one checkup has a description, so the goals
        // pages are returned; a single participation anywhere returns null instead.
        if (!hasOneParticipation && hasOneDescribedCheckup && !goalsIntroWasSeen) {
            // If the user has one checkup but does not have any goals, we tell him how to get them
            val pages = requestExplanationPagesUseCase("GOALS_FEED_SETGOALS")
            return CheckupExplanation.ReferencedExplanation(
                explanationPages = pages,
                key = "GOALS_FEED_SETGOALS"
            )
        } else return null // Don't teach anything
    }

    suspend fun needsToDisplayImportCheckupDialog(checkups: List<Checkup>): CheckupExplanation? {
        var uncheckedRawCheckupId: String? = null
        var hasRawCheckup = false
        // Later matches overwrite earlier ones, so the last unshown raw checkup without a
        // veldarioKey in list order is the one introduced.
        checkups.forEach { checkup ->
            if (checkup.checkupType == CheckupType.TYPE_CHECKUP_RAW) {
                hasRawCheckup = true
                if (checkup.veldarioKey == null) {
                    val currentQueue = explanationsInfoProvider.getQueue()
                    // A null queue counts as not displayed.
                    val wasDisplayedAlready = currentQueue?.contains(checkup.id) == true
                    if (!wasDisplayedAlready)
                        uncheckedRawCheckupId = checkup.id
                }
            }
        }
        if (uncheckedRawCheckupId != null)
            return CheckupExplanation.CheckupIntro(
                uncheckedRawCheckupId!!,
                explanationPages = requestExplanationPagesUseCase("HOME_IMPORT")
            )
        // No unchecked raw checkup
        val now = System.currentTimeMillis()
        // Any raw checkup, even one with a key or one already queued, blocks the overview; the
        // limit is 1000*3600*24*180 = 15,552,000,000 ms, compared against the time elapsed since
        // each stored value.
        if (!hasRawCheckup && (
                    // Last Tip was longer ago than 6 months
                    now - explanationsInfoProvider.getPosition() > 1000L * 3600 * 24 * 180L &&
                            // Last Video was longer ago than 6 months
                            now - explanationsInfoProvider.getDuration() > 1000L * 3600 * 24 * 180L
                    )
        ) {
            return CheckupExplanation.Overview(
                requestExplanationPagesUseCase("HOME_QUESTIONNAIRE")
            )
        }
        return null // Don't teach anything
    }


}

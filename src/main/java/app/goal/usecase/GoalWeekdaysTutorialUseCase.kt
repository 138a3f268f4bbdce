/*
 * Decides whether to offer the weekday-goals tutorial and, if so, builds it from the pages
 * requested for its id. execute returns a tutorial only when all four checks pass, and it clears
 * the shared pending flag first, so one setting of the flag leads to at most one tutorial per
 * passing call.
 */
package app.goal.usecase

import app.coroutines.AppCoroutineDispatchers
import app.explanations2.RequestExplanationPagesUseCase
import app.usecase.SingleUseCase
import app.workout.PlaybackController
import checkup.explanation.CheckupExplanation

@Suppress("SimplifyBooleanWithConstants")
class GoalWeekdaysTutorialUseCase(
    private val explanationsInfoProvider: PlaybackController,
    private val requestExplanationPagesUseCase: RequestExplanationPagesUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<GoalWeekdaysTutorialUseCase.Params, CheckupExplanation?>(appCoroutineDispatchers) {

    /**
     * The flag lives in the companion, so every instance reads and writes the same value.
     */
    companion object {
        @JvmField
        var tutorialPending = false
    }

    init {
        // Creating any new instance clears a flag that was set earlier.
        tutorialPending = false
    }

    override suspend fun execute(params: Params?): CheckupExplanation? {
        val tutorialRequestId = "GOALS_WEEKDAYS"
        val explanationShown = explanationsInfoProvider.contains(tutorialRequestId)
        // A null params throws here before any check runs.
        return if (params!!.hasAnyActiveParticipation
                && !explanationShown
                && params.isToday
                && tutorialPending
        ) {
            // The flag is cleared before the page request, so a request that fails still uses up
            // the pending tutorial.
            tutorialPending = false
            requestTutorialDialogWithPages(tutorialRequestId)
        } else null
    }

    suspend fun requestTutorialDialogWithPages(requestId: String): CheckupExplanation =
        CheckupExplanation.ExplanationWithId(
            explanationPages = requestExplanationPagesUseCase.invoke(requestId),
            explanationId = requestId,
            null
        )

    data class Params(
        val hasAnyActiveParticipation: Boolean,
        val goalStatisticsItem: HashMap<String, Boolean>,
        val hasGoalForDay: Boolean,
        val isToday: Boolean
    )
}

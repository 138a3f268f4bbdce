/*
 * Offers the goals explanation dialog through a flag held in the companion object, so every
 * instance shares it. Each offer clears the flag, so the dialog appears at most once per time the
 * flag is set.
 */
package app.checkup.usecase

import app.explanations2.RequestExplanationPagesUseCase
import app.usecase.SingleUseCase
import app.workout.PlaybackController
import checkup.explanation.CheckupExplanation
import app.coroutines.AppCoroutineDispatchers

class RequestGoalsTutorialDialogIfNeededUseCase(
    private val explanationsInfoProvider: PlaybackController,
    private val requestExplanationPagesUseCase: RequestExplanationPagesUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<Unit, CheckupExplanation?>(appCoroutineDispatchers) {

    companion object {
        // The goals explanation is only offered while this flag is set; it is cleared once used.
        var goalsDialogShown = false
    }

    /**
     * Creating any instance clears the shared flag, so a value set before construction is lost.
     */
    init {
        goalsDialogShown = false
    }

    override suspend fun execute(params: Unit?): CheckupExplanation? {
        return invokeUseCase()
    }

    suspend fun invokeUseCase(): CheckupExplanation? {
        // With the flag true and the goals id absent from the controller, the explanation is
        // returned; if either check fails, the result is null.
        if (explanationsInfoProvider.contains("GOALS_PROFILE_GOALSET") || !goalsDialogShown) {
            return null
        }
        // The flag is cleared before the pages are requested, so a second call returns null even
        // if that request fails.
        goalsDialogShown = false
        return CheckupExplanation.ExplanationWithId(
            explanationPages = requestExplanationPagesUseCase("GOALS_PROFILE_GOALSET"),
            explanationId =  "GOALS_PROFILE_GOALSET",
            null
        )
    }
}

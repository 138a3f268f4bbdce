/*
 * Waits 1.5 s, then picks at most one goals tutorial to show. The choice rests on which
 * explanation ids PlaybackController reports through contains and on how many cached contests have
 * any participation. Checks run in a fixed order, and the first match is returned: six goals, then
 * three goals, then a profile update for a goal with 25 achievement dates, then the set-goals
 * intro when there are no goals, else null. The six and three cases need the shared static
 * tutorialPending flag and clear it. Since constructing an instance resets the flag, setting it
 * true only counts if done after construction.
 */
package app.goal.usecase

import app.coroutines.AppCoroutineDispatchers
import app.explanations2.RequestExplanationPagesUseCase
import app.usecase.SingleUseCase
import app.workout.PlaybackController
import checkup.explanation.CheckupExplanation
import contestdata.ContestRepository
import kotlinx.coroutines.delay

class RequestGoalTutorialUseCase(
    private val explanationsInfoProvider: PlaybackController,
    private val requestExplanationPagesUseCase: RequestExplanationPagesUseCase,
    private val requestQuestionnaireGroupForGoalCategoryUseCase: RequestQuestionnaireGroupForGoalCategoryUseCase,
    private val goalCache: ContestRepository,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<Void?, CheckupExplanation?>(appCoroutineDispatchers, null) {

    /**
     * Runs for every new instance and resets the flag shared by all instances.
     */
    init {
        tutorialPending = false
    }

    override suspend fun execute(params: Void?): CheckupExplanation? {
        return buildGoalsFeed()
    }

    suspend fun buildGoalsFeed(): CheckupExplanation? {
        // Every call pauses here first, so the counts below reflect state after the delay, not at
        // call time.
        delay(1500)
        val seenSetGoalsInFeed =
            explanationsInfoProvider.contains(
                "GOALS_FEED_SETGOALS"
            )
        val seenSetGoals =
            explanationsInfoProvider.contains(
                "GOALS_SETGOALS"
            )
        val seenThreeGoals =
            explanationsInfoProvider.contains(
                "GOALS_THREE_GOALS_SET"
            )
        val seenToManyGoals =
            explanationsInfoProvider.contains(
                "GOALS_TO_MANY_GOALS"
            )


        // Any participation counts here, ended ones included, not just open ones.
        val activeGoals = goalCache.getAllContests().filter { it.participations.isNotEmpty() }


        // Counts are matched exactly, so seven goals trigger neither this nor the three-goal case.
        if (!seenToManyGoals && activeGoals.size == 6 && tutorialPending) {
            tutorialPending = false
            return requestTutorialDialogWithPages("GOALS_TO_MANY_GOALS")
        }

        if (!seenThreeGoals && activeGoals.size == 3 && tutorialPending) {
            tutorialPending = false
            return requestTutorialDialogWithPages("GOALS_THREE_GOALS_SET")
        }
        // offer the profile update once a goal has 25 achievement dates
        for (contest in activeGoals) {
            // Joins all participations' achievement date lists. For example, 10 and 15 dates make
            // 25 and match, while 26 does not. With no non-null lists, reduceOrNull yields null
            // and the contest is skipped.
            if (contest.participations.mapNotNull { it.datesOfAchievement }
                    .reduceOrNull { x, y -> x + y }?.size == 25) {
                // The profile update is offered only when replaceItem returns false for this
                // contest id. A true result moves on to the next contest.
                if (!explanationsInfoProvider.replaceItem(
                        "GOALS_UPDATE_PROFILE", contest.id)) {
                    // A category with no questionnaire group skips to the next contest instead of
                    // ending the search.
                    val categoryExplanation = requestQuestionnaireGroupForGoalCategoryUseCase(contest.categoryId) ?: continue
                    val explanationPages = requestExplanationPagesUseCase("GOALS_UPDATE_PROFILE")

                    return CheckupExplanation.QuestionExplanation(
                        explanationPages,
                        contest.id,
                        "GOALS_UPDATE_PROFILE",
                        categoryExplanation,
                        contest.name
                    )
                }
            }
        }


        // Unlike the count cases, this one does not depend on tutorialPending and leaves it
        // unchanged.
        if (activeGoals.isEmpty() && !seenSetGoals && !seenSetGoalsInFeed) {
            return requestTutorialDialogWithPages("GOALS_SETGOALS")
        }

        return null
    }

    /**
     * Wraps the pages for the given id with a null third argument.
     */
    suspend fun requestTutorialDialogWithPages(explanationId: String): CheckupExplanation? {
        return CheckupExplanation.ExplanationWithId(
            requestExplanationPagesUseCase(
                explanationId
            ), explanationId, null
        )
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers; all instances share one value.
         */
        @JvmField
        var tutorialPending = false
    }
}

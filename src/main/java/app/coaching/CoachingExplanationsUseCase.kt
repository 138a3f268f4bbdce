/*
 * Decides whether to show the coaching-activation explanation and, if so, pairs its pages with the
 * selected offer's id. execute forwards to fetchCoachingData. That method returns null unless
 * settingsProvider has a non-null status, explanationsInfoProvider lacks the COACHING_ACTIVATION
 * key, an offer is selected, and pages exist.
 */
package app.coaching

import app.coroutines.AppCoroutineDispatchers
import app.explanations2.RequestExplanationPagesUseCase
import app.usecase.SingleUseCase
import app.workout.PlaybackController
import app.workout.Step
import checkup.explanation.CheckupExplanation.OfferExplanation
import domain.offers.usecase.GetSelectedOfferUseCase

class CoachingExplanationsUseCase(
    private val explanationsInfoProvider: PlaybackController,
    private val settingsProvider: Step,
    private val requestExplanationPagesUseCase: RequestExplanationPagesUseCase,
    private val requestFeaturedOfferUseCase: GetSelectedOfferUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<Nothing?, OfferExplanation?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Nothing?): OfferExplanation? {
        return fetchCoachingData()
    }

    suspend fun fetchCoachingData(): OfferExplanation? {
        val hasWorkoutData = settingsProvider.getStatus() != null
        if (hasWorkoutData && !explanationsInfoProvider.contains("COACHING_ACTIVATION")) {
            // The offer is looked up before any pages are requested, so with no selected offer the
            // method returns null without touching the explanation pages.
            val featuredOffer = requestFeaturedOfferUseCase(null) ?: return null
            if (requestExplanationPagesUseCase("COACHING_ACTIVATION").isNotEmpty()) {
                // The pages are requested a second time here, and this second result, not the one
                // checked for emptiness, goes into the returned explanation.
                val explanation = requestExplanationPagesUseCase("COACHING_ACTIVATION")
                return OfferExplanation(explanation, offerId = featuredOffer.id)
            }
        }
        return null

    }

}

/*
 * Builds a list of lifestyle name-value items: the entries loaded from the participant data
 * source, followed by one "coaching" entry whose value depends on whether the settings provider
 * reports a status.
 */
package app.checkup

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.model.LifestyleNameValue
import app.usecase.SingleUseCase
import app.workout.Step

class CheckupCoachingUseCase(
    private val checkupRepository: ParticipantDataSource,
    private val settingsProvider: Step,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : SingleUseCase<Void, List<LifestyleNameValue>>(appCoroutineDispatchers) {

    /**
     * The params value is never read, so callers may pass null.
     */
    override suspend fun execute(params: Void?): List<LifestyleNameValue> {
        return buildCoachingItems()
    }

    suspend fun buildCoachingItems(): List<LifestyleNameValue> {
        val items = checkupRepository.loadRankingGroups().toMutableList()
        // Coaching counts as 1.0 when a coaching setting is present, else 0.0
        if (settingsProvider.getStatus() != null) {
            items.add(LifestyleNameValue("coaching", 1.0))
        } else {
            items.add(LifestyleNameValue("coaching", 0.0))
        }
        // Returns a read-only copy.
        return items.toList()
    }
}

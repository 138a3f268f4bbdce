/*
 * Resolves an `examiniationKey` for the given number using the newest participant that has a
 * non-empty description. It returns null when the parameter is null, no such participant exists,
 * or `loadRanking` gives null.
 */
package app.goal.usecase

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.usecase.SingleUseCase

class RequestQuestionnaireGroupForGoalCategoryUseCase(
    private val checkupRepository: ParticipantDataSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<Int?, String?>(appCoroutineDispatchers, null) {

    override suspend fun execute(params: Int?): String? {
        if (params == null) return null
        val checkups = checkupRepository.loadParticipants();
        val completedCheckups = checkups.filter { it.description.isNotEmpty() };
        // The newest entry by `date` is chosen, so it becomes `first()` after this descending
        // sort.
        val sortedCheckups = completedCheckups.sortedByDescending { it.date }
        if (sortedCheckups.isEmpty()) {
            return null
        }
        val selectedCheckupId = sortedCheckups.first().id
        return checkupRepository.loadRanking(params, selectedCheckupId)?.examiniationKey
    }
}

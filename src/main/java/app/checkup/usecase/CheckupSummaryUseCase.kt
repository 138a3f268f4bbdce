package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.report.type.CheckupType
import app.usecase.SingleUseCase
import app.coroutines.AppCoroutineDispatchers

/**
 * returns the id of the most recent and most complete checkup.
 */
class CheckupSummaryUseCase constructor(
    private val repository: ParticipantDataSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
): SingleUseCase<Void?, String?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Void?): String? {
        return findSummary()
    }

    private suspend fun findSummary(): String? {
        val checkups = repository.getAllParticipants()
        // first look for a checkup with TYPE_COMBINED
        checkups.find { it.checkupType == CheckupType.TYPE_COMBINED }?.also {
            return it.id
        }
        // else look for the most recent questionnaire checkup or checkup with a key
        return checkups.filter {
            // questionnaire checkups
            if (it.checkupType == CheckupType.TYPE_QUESTIONNAIRE_RAW) true else {
                // other checkups only with a non-empty key
                it.veldarioKey?.isNotEmpty() ?: false
            }
        }.maxByOrNull {
            // The latest date wins and ties keep the first one found; no candidates gives null.
            it.date
        }?.id
    }
}

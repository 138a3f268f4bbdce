/*
 * Loads one checkup record by id from the participant data source.
 */
package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.model.Checkup
import app.usecase.SingleUseCase
import app.coroutines.AppCoroutineDispatchers

class RequestCheckupInformationUseCase(
    private val checkupRepository: ParticipantDataSource,
    appDispatchers: AppCoroutineDispatchers
): SingleUseCase<String, Checkup>(appDispatchers) {
    override suspend fun execute(params: String?): Checkup {
        // A null id or an id with no stored record both end in NullPointerException, never a null
        // result.
        return checkupRepository.getParticipantById(params!!)!!
    }
}

/*
 * Reports whether the repository returns a questionnaire for the given id; any non-null result
 * counts as available.
 */
package domain.offers.usecase

import app.services.repository.ServicesRepository
import app.usecase.SingleUseCase
import app.coroutines.AppCoroutineDispatchers

class OfferGroupAvailableUseCase(
    private val offersRepository: ServicesRepository,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<String, Boolean>(appCoroutineDispatchers) {
    /**
     * A null parameter throws at the !! before the repository is asked.
     */
    override suspend fun execute(parameter: String?): Boolean =
        offersRepository.fetchQuestionnaire(parameter!!) != null
}

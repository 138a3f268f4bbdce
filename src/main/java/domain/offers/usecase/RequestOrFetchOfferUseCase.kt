/*
 * Looks up an offer group by id in the repository. On a miss, it calls fetchConditions and looks
 * the id up once more, returning null if it is still absent.
 */
package domain.offers.usecase

import app.offer.Offer
import app.services.repository.ServicesRepository
import app.usecase.SingleUseCase
import app.coroutines.AppCoroutineDispatchers

class RequestOrFetchOfferUseCase(
    private val offersRepository: ServicesRepository,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<String, Offer?>(appCoroutineDispatchers) {

    override suspend fun execute(param:String?): Offer? {
        // A null id throws NullPointerException here through !!.
        param!!.let { offerId ->
            var offer = offersRepository.fetchGroup(offerId)
            if( offer != null)
            {
                return offer
            }

            // fetch freshest version of the offer
            offersRepository.fetchConditions(offerId)

            offer = offersRepository.fetchGroup(offerId)

            return offer
        }
    }
}

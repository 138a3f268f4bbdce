/*
 * Returns the lowest-position offer group of the first service category whose displayTypeId is 2.
 * When the repository holds no categories, it triggers a refresh first.
 */
package domain.offers.usecase

import app.offer.OfferGroup
import app.refresh.RefreshUseCase
import app.services.repository.ServicesRepository
import app.usecase.SingleUseCase
import marker.Tag
import app.coroutines.AppCoroutineDispatchers

class GetSelectedOfferUseCase(
    private val offersRepository: ServicesRepository,
    private val refreshOfferCategoriesUseCase: RefreshOfferCategoriesUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<Void, OfferGroup?>(appCoroutineDispatchers)
{

    /**
     * The params are ignored, and the work is delegated to selectOffer.
     */
    public override suspend fun execute(params: Void?): OfferGroup? =
        selectOffer()

    suspend fun selectOffer(): OfferGroup?
    {
        // trigger refresh
        if(offersRepository.loadServices().isEmpty())
        {
            refreshOfferCategoriesUseCase( RefreshUseCase.RefreshParams(refreshConfig = Tag.First, params = null) )
        }

        // Reloaded after the possible refresh instead of reusing the earlier result.
        val cat = offersRepository.loadServices()
            .firstOrNull {
                it.displayTypeId == 2
            }

        // This is null when no category matches or it has no groups. With positions 3 and 1, the
        // group at 1 is returned.
        return cat?.groups?.minByOrNull { it.position }
    }
}

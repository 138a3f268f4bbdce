/*
 * Rebuilds the repository's service list from the coaching data and saves it, as a RefreshUseCase
 * given the timestamp store and an interval of 60 * 60 * 1000 ms, which is one hour.
 */
package domain.offers.usecase

import app.checkup.CheckupCoachingUseCase
import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore
import app.services.repository.ServicesRepository
import app.coroutines.AppCoroutineDispatchers

class RefreshOfferCategoriesUseCase(
    private val offersRepository: ServicesRepository,
    private val requestPersonalisationDataUseCase: CheckupCoachingUseCase,
    private val timestampProvider: SyncTimestampStore,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : RefreshUseCase<Void?>(
    timestampProvider,
    60 * 60 * 1000L,
    appCoroutineDispatchers
) {

    /**
     * Returns the runtime class's fully qualified name whatever the params hold.
     */
    override suspend fun loadTimestamp(params: RefreshUseCase.RefreshParams<Void?>): String {
        return javaClass.name
    }

    /**
     * Steps run in order: fetch the data, build from it, then save; if an earlier step throws,
     * nothing is saved.
     */
    override suspend fun refreshData(params: RefreshUseCase.RefreshParams<Void?>) {
        val data = requestPersonalisationDataUseCase.invoke(null)
        val offerCategories =
            offersRepository.buildServices(
                data
            )
        offersRepository.saveServices(offerCategories)
    }
}

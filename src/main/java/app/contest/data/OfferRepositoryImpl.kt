/*
 * Implements ServicesRepository by handing each call to one of two sources. Reads, writes and
 * observers go to the cache, while buildServices and the three fetch methods go to the remote
 * source. Those fetch methods store each remote result in the cache before returning it.
 */
package app.contest.data

import app.model.LifestyleNameValue
import app.offer.OfferCategory
import app.services.repository.ServicesRepository

class OfferRepositoryImpl(
    offersRemote: ContestRemoteDataSource,
    offersCache: ContestDataSource,
) : ServicesRepository {
    private val remote = offersRemote
    private val cache = offersCache

    override suspend fun loadServices() = cache.getContests()

    override suspend fun saveServices(services: List<OfferCategory>) =
        cache.saveContests(services)

    override suspend fun removeService(serviceId: String) =
        cache.deleteContest(serviceId)

    override suspend fun updateServiceState(
        serviceId: String,
        active: Boolean,
    ) = cache.setContestActive(
        serviceId,
        active
    )

    /**
     * The result goes straight back to the caller and is not written to the cache, unlike the
     * fetch methods below.
     */
    override suspend fun buildServices(nameValues: List<LifestyleNameValue>) =
        remote.fetchContestsByGroups(nameValues)

    override fun observeServices() = cache.observeContests()

    override suspend fun fetchCondition(
        contestId: String,
        groupId: String
    ) = remote.fetchContestDetail(
        contestId,
        groupId
    ).also {
        // This runs only after the remote call returns; if that call throws, nothing is saved and
        // the exception reaches the caller. The value saved is also the value returned, because
        // also passes its receiver through.
        cache.saveContestDetail(it)
    }

    override suspend fun fetchQuestionnaire(groupId: String) =
        cache.getContestGroup(groupId)

    override suspend fun fetchGroup(contestId: String) =
        cache.getContestDetail(contestId)

    override fun observeCondition(offerId: String) =
        cache.observeContestDetail(offerId)

    override suspend fun fetchConditions(contestId: String) =
        remote.fetchParticipant(
            contestId
        ).also {
            cache.saveParticipant(it)
        }

    override suspend fun fetchQuestion(groupId: String) =
        remote.fetchContestGroup(groupId).also {
            cache.saveContestGroup(it)
        }

    override fun observeQuestionnaire(offerGroupId: String) =
        cache.observeContestGroup(offerGroupId)
}

/*
 * Serves the DataRepository reads straight from servicesCache. Fetching by id loads a page from
 * servicesRemote and hands it to servicesCache.joinContest before returning it.
 */
package app.contest.api

import app.data.repository.DataRepository

class ServicesRepository(
    private val servicesRemote: ContestPageLoader,
    private val servicesCache: ContestRepository
) : DataRepository {
    override suspend fun getLatestRecord() = servicesCache.fetchContests()
    override fun observeRecords() = servicesCache.observeContests()
    override fun observeProfile() = servicesCache.observeDetails()
    /**
     * The caller gets the loaded page itself, returned by also after the join.
     */
    override suspend fun getRecordById(id: Int)= servicesRemote.loadPage(id).also {
        servicesCache.joinContest(it)
    }

}

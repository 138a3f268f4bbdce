/*
 * Returns the contest groups stored locally for the given key, or fetches details and takes their
 * groups when nothing is stored.
 */
package app.contest.usecase

import app.contest8.ContestGroup
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.SingleUseCase

class RequestOrFetchContestGroupsUseCase(
	private val contestRepository: ContentRepository,
	coroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<String, List<ContestGroup>>(coroutineDispatchers) {

	/**
	 * params may be null and is passed unchanged to both repository calls.
	 */
	override suspend fun execute(params: String?): List<ContestGroup> {
		val cached = contestRepository.loadEntries(params)
		if (cached.isNotEmpty()) return cached

		return contestRepository.fetchDetails(params).groups
	}
}

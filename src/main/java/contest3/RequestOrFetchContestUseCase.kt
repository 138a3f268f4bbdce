/*
 * Resolves a contest list item by id. It uses the repository's folder lookup first and falls back
 * to fetching contest details, which are mapped into a ContestListItem.
 */
package contest3

import app.contest.model.ContestListItem
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.SingleUseCase

class RequestOrFetchContestUseCase(
   private val contestRepository: ContentRepository,
   coroutineDispatchers: AppCoroutineDispatchers,
) : SingleUseCase<String, ContestListItem>(coroutineDispatchers, null) {
    /**
     * A null params throws at the !! before any repository call. When getFolder returns null,
     * fetchDetails is called with the same id.
     */
    override suspend fun execute(params: String?): ContestListItem = contestRepository.getFolder(params!!)
        ?: contestRepository
            .fetchDetails(params)
            .let { contestListWrapperDTO ->
                val contestDTO = contestListWrapperDTO.contest
                // Only the wrapped contest DTO is read. The remaining positions get fixed values
                // of 0, an empty string or null.
                ContestListItem(
                    contestDTO.name,
                    contestDTO.id,
                    0,
                    contestDTO.startDate,
                    0,
                    contestDTO.timeLimit,
                    contestDTO.contestTypeId,
                    "",
                    contestDTO.timezone,
                    contestDTO.userJoinedWithParticipantId,
                    null,
                    null,
                    contestDTO.allowCrossGroupChat,
                    contestDTO.allowManualTracking,
                    contestDTO.mediaBundleName,
                    contestDTO.mediaItem,
                    null,
                    contestDTO.chatBadgeCount,
                    contestDTO.setTrackerTimestamp,
                    contestDTO.trackerConnectionId,
                )
            }
}

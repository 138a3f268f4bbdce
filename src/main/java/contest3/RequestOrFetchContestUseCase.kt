package contest3

import app.contest.model.ContestListItem
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.SingleUseCase

class RequestOrFetchContestUseCase(
   private val contestRepository: ContentRepository,
   coroutineDispatchers: AppCoroutineDispatchers,
) : SingleUseCase<ContestListItem, String>(coroutineDispatchers, null) {
    /**
     * Throws if params is null. A folder found by getFolder is returned as is, and fetchDetails
     * runs only when it returns null.
     */
    override suspend fun execute(params: String?) = contestRepository.getFolder(params!!)
        ?: contestRepository
            .fetchDetails(params)
            .let { contestListWrapperDTO ->
                val contestDTO = contestListWrapperDTO.contest
                // Fields the details DTO does not supply get fixed values: zero participants, an
                // empty color and nulls for the positional slots.
                ContestListItem(
                    name = contestDTO.name,
                    id = contestDTO.id,
                    numParticipants = 0,
                    startDate = contestDTO.startDate,
                    chatBadgeCount = 0,
                    timeLimit = contestDTO.timeLimit,
                    contestTypeId = contestDTO.contestTypeId,
                    color = "",
                    timezone = contestDTO.timezone,
                    userParticipantId = contestDTO.userJoinedWithParticipantId,
                    null,
                    null,
                    allowCrossGroupChat = contestDTO.allowCrossGroupChat,
                    allowManualTracking = contestDTO.allowManualTracking,
                    mediaBundleName = contestDTO.mediaBundleName,
                    mediaItem = contestDTO.mediaItem,
                    null,
                    contestDTO.chatBadgeCount,
                    setTrackerTimestamp = contestDTO.setTrackerTimestamp,
                    trackerConnectionId = contestDTO.trackerConnectionId,
                )
            }
}

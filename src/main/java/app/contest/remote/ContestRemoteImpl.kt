package app.contest.remote

import activity.ActivityEntry
import androidx.lifecycle.j0_2
import app.contest.mapper.toContestGroup
import app.contest.model.ContestListItem
import app.contest.model2.ContestMessage
import app.contest.model3.ContestWayPoint
import app.contest.model3.UserParticipation
import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestDetailWithParticipantsAndGroups
import app.contest.model4.ContestTrack
import app.contest.storage.ContestFileStore
import app.contest7.UploadDataSource
import app.contest8.ContestGroup
import app.contest8.ContestParticipant
import app.report.mapper.toMessageModel
import app.util4.toListItem
import com.veldario.contest.remote.model.joincontest.JoinContestRequest
import com.veldario.contest.remote.model.message.ContestMessagePostRaw2
import com.veldario.contest.remote.model.message.ContestMessagesRawJsonAdapter
import com.veldario.contest.remote.model.sync.ContestPushSyncRequest
import com.veldario.contest.remote.model.sync.ContestSyncPushEntryRaw
import com.squareup.moshi.Moshi
import contest.JoinContestData
import contest.source.StringFlowProvider
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import viewutil.getOrThrow

/**
 * Implements UploadDataSource by delegating to four collaborators: REST calls go to
 * contestsService, live chat frames come from webSocketRemote, raw file writes go to
 * mediaItemRemote, and moshi decodes socket payloads.
 */
class ContestRemoteImpl(
    val contestsService: ContestRemoteService,
    val webSocketRemote: StringFlowProvider,
    val mediaItemRemote: ContestFileStore,
    val moshi: Moshi,
) : UploadDataSource {

    override suspend fun observeWebSocketChatMessages(): Flow<ContestMessage> {

        // The adapter is built once per call to this method and reused for every frame the
        // returned flow receives.
        val adapter = ContestMessagesRawJsonAdapter(moshi)

        // Each string from observeIds is parsed as a messages envelope, and only its first message
        // is mapped. A frame that fails to parse, holds no messages, or maps to null is dropped by
        // mapNotNull, so one bad frame does not end the flow. For example, an envelope with three
        // messages emits only the first.
        return webSocketRemote.observeIds()
            .mapNotNull {
                try {
                    val contestMessages = adapter.fromJson(it)
                    val message = contestMessages?.contestMessage?.firstOrNull()
                    message?.toMessageModel()
                } catch (e: Exception) {
                    null
                }
            }
    }

    override suspend fun saveNote(note: String, selectedContest: String, selectedGroup: String) {
        // A new random UUID is made on each call, so saving the same note text twice produces two
        // requests with different ids.
        val request = ContestMessagePostRaw2(
            note,
            UUID.randomUUID().toString(),
        )
        contestsService.postGroupMessage(
            message = request,
            contestId = selectedContest,
            groupId = selectedGroup,
        ).getOrThrow()
    }

    override suspend fun pushActivitySuspend(
        selectedContest: String,
        selectedGroup: String,
        trackEntries: List<ActivityEntry>,
        activityType: Int,
        trackingId: String,
    ) {
        // The selected group value is sent as participantId. The trackEntries list keeps its
        // order, and each entry's localDay becomes challengeDay. An empty list still sends a
        // request, with no entries.
        contestsService.uploadTrackingData(
            contestId = selectedContest,
            participantId = selectedGroup,
            syncRequest = ContestPushSyncRequest(
                activityType,
                1,
                trackingId,
                trackEntries.map {
                    ContestSyncPushEntryRaw(
                        count = it.count,
                        createdUtc = it.createdUtc,
                        challengeDay = it.localDay,
                    )
                }

            ),
        ).getOrThrow()
    }

    override suspend fun fetchAllActiveContestsSuspend(): List<ContestListItem> {
        // Each raw contest is mapped with toListItem, so the list keeps the service's order and
        // length.
        return contestsService.getContests().map { it.toListItem() }
    }

    override suspend fun fetchContestHistory(): List<ContestListItem> {
        // This works the same way as the active contest fetch, but reads from the history
        // endpoint.
        return contestsService.getContestHistory().map { it.toListItem() }
    }

    override suspend fun fetchContestMessagesSuspend(
        tenantId: String,
        contestId: String,
        groupId: String
    ): List<ContestMessage> {
        // The arguments go in positional order: tenant, then group, then contest.
        return contestsService
            .getGroupMessages(
                tenantId,
                groupId,
                contestId
            )
            .map { it.toMessageModel() }
    }

    override suspend fun uploadFile(file: File, documentId: String) {
        // The file is handed to the file store under documentId, and nothing is returned.
        mediaItemRemote.writeFile(
            file,
            documentId
        )
    }

    override suspend fun joinContestSuspend(
        joinContestData: JoinContestData,
        tenantId: String
    ): UserParticipation {

        // The request is built before the service is called. If nickname, trackerId, challengeId
        // or contestGroupId is null, the !! operators throw a NullPointerException before any
        // network call is made.
        val joinResult =
            contestsService.joinContest(
                joinContestData = JoinContestRequest(
                    nickname = joinContestData.nickname!!,
                    trackerId = joinContestData.trackerId!!
                ),
                contestId = joinContestData.challengeId!!,
                groupId = joinContestData.contestGroupId!!
            )

        // The photo upload has to come after the join, because it needs the participantId returned
        // by the join. A null image, or an image whose name is empty, skips the upload.
        if (!joinContestData.image?.name.isNullOrEmpty()) {
            uploadReport(
                file = joinContestData.image!!,
                userId = joinResult.participantId,
                contestId = joinContestData.challengeId!!
            )
        }

        // The result combines the caller's join data with the participantId and trackingId
        // returned by the join. It sets the flag to true and leaves the last-sync time and photo
        // URL null.
        return UserParticipation(
            joinContestData.challengeId!!,
            joinContestData.contestGroupId!!,
            0,
            joinContestData.nickname!!,
            joinResult.participantId,
            joinResult.trackingId,
            null,
            true,
            null
        )
    }

    override suspend fun fetchUserParticipationSuspend(
        tenantId: String,
        contestId: String,
        groupId: String
    ): UserParticipation {

        // The arguments go in positional order: tenant, then group, then contest.
        val participation = contestsService.getParticipation(
            tenantId,
            groupId,
            contestId
        )

        // Unlike the join path, the trackingId here is null and the flag is false. The last-sync
        // timestamp and photo URL come from the server record.
        return UserParticipation(
            participation.contestId,
            participation.groupId,
            -1,
            participation.nickname,
            participation.id,
            null,
            participation.lastSyncTSUtc,
            false,
            participation.photoUrl
        )
    }

    override suspend fun fetchContestGroup(tenantId: String, contestId: String): ContestGroup {
        // The raw group from the service is converted with toContestGroup before it is returned.
        return contestsService.getContestGroup(
            tenantId,
            contestId
        ).toContestGroup()
    }

    override suspend fun fetchContestDetailsWithParticipantsAndGroups(tenantId: String): ContestDetailWithParticipantsAndGroups {
        // Nullable server fields are replaced with defaults here. A missing name or invitation
        // mail becomes "", a missing cross-group chat flag becomes false, and a missing badge
        // count becomes 0.
        val contestDetailRaw = contestsService.getContestDetails(tenantId)
        val contest_name = contestDetailRaw.contest.name ?: ""
        val invite_mail = contestDetailRaw.contest.invitationMail ?: ""
        val can_chat = contestDetailRaw.contest.allowCrossGroupChat ?: false
        val chat_badge_count = contestDetailRaw.contest.chatBadgeCount ?: 0

        // The result holds the detail info, the groups mapped one to one, the participants, and
        // the track with its waypoints, in that order.
        return ContestDetailWithParticipantsAndGroups(
            ContestDetailInformation(
                contestDetailRaw.contest.allowConversionActivity,
                contestDetailRaw.contest.allowConversionCycling,
                contestDetailRaw.contest.allowManualTracking,
                contestDetailRaw.contest.id,
                contest_name,
                contestDetailRaw.contest.startDate,
                contestDetailRaw.contest.timeLimit,
                contestDetailRaw.contest.timeZoneId,
                contestDetailRaw.contest.trackId,
                invite_mail,
                null,
                contestDetailRaw.contest.userJoinedWithParticipantId,
                can_chat,
                contestDetailRaw.contest.mediaBundleName,
                contestDetailRaw.contest.typeId,
                null,
                chat_badge_count,
                null,
                null,
            ),
            contestDetailRaw.groups.map { it.toContestGroup() },
            (contestDetailRaw.participants ?: emptyList()).map {
                j0_2.i(it)
            },
            ContestTrack(
                contestDetailRaw.track.description ?: "",
                contestDetailRaw.track.id,
                contestDetailRaw.track.length,
                contestDetailRaw.track.name ?: "",
                contestDetailRaw.track.position,
                contestDetailRaw.track.steps,
                contestDetailRaw.track.zoom ?: 1.0,
                contestDetailRaw.track.path,
                contestDetailRaw.track.mediaBundleName,
                contestDetailRaw.track.style,
                (contestDetailRaw.waypoints ?: emptyList()).map {
                    ContestWayPoint(
                        it.id,
                        it.lat,
                        it.long,
                        it.position,
                        it.stopover,
                        it.trackId,
                        it.image,
                        it.text,
                        it.link,
                        it.orientation,
                        null,
                    )
                },
                contestDetailRaw.track.paddingBottom,
                contestDetailRaw.track.paddingRight,
                contestDetailRaw.track.paddingLeft,
                contestDetailRaw.track.paddingTop
            )
        )
    }

    override suspend fun fetchContestParticipant(
        tenantId: String,
        contestId: String,
        groupId: String
    ): ContestParticipant {
        // The arguments go in positional order: tenant, then contest, then group. This is a
        // different order from the getParticipation call above.
        val contestParticipantRaw = contestsService.getParticipant(
            tenantId,
            contestId,
            groupId
        )

        return j0_2.i(contestParticipantRaw)
    }

    override suspend fun uploadReport(file: File, userId: String, contestId: String) {

        val filePart = if (file.path.isNotEmpty()) {

            MultipartBody
                .Part
                .createFormData(
                    name = "photo",
                    filename = file.name,
                    body = file.asRequestBody("image/*".toMediaTypeOrNull())
                )
        } else {
            // Without an image file an empty text part is sent
            MultipartBody
                .Part
                .createFormData(
                    name = "photo",
                    filename = "",
                    body = "".toRequestBody("text/plain".toMediaTypeOrNull())
                )
        }

        // userId is sent as participantId. When this is called from joinContestSuspend, that value
        // is the participantId returned by the join.
        contestsService.uploadParticipantPhoto(
            contestId = contestId,
            participantId = userId,
            photo = filePart
        ).getOrThrow()
    }
}

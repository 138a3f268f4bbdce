/*
 * Adapts the contest remote interface onto a challenge API client, a socket string flow and a file
 * store, mapping app models to raw request types and raw responses back to app models. Most
 * methods make one API call and map its result, while the two write calls pass the response
 * through getOrThrow. observeUser turns each socket string into at most one chat item. fetchRecord
 * shares one in-flight request per id through DeferredCache's map and retries IO failures with
 * growing delays.
 */
package app.challenge.remote

import activity.ActivityEntry
import app.challenge2.Challenge
import app.challenge2.ChallengeDay
import app.challenge2.ChallengeListItem
import app.challenge2.ChallengeParticipantFull
import app.challenge3.ChallengeChatItem
import app.challenge3.ChallengeChatPost
import app.coroutine.DeferredCache
import app.view.toChatItem
import app.contest.storage.ContestFileStore
import challenge.ChallengeParticipationResponse
import com.veldario.veldario.challenges.remote.model.ChallengeParticipationRequestRaw
import com.veldario.veldario.challenges.remote.model.chat.ChallengeChatMessagesRawJsonAdapter
import com.veldario.veldario.challenges.remote.model.chat.ChallengeChatPostRaw
import com.veldario.veldario.challenges.remote.model.sync.ChallengeSyncPushEntryRaw
import com.squareup.moshi.Moshi
import contest.source.StringFlowProvider
import contest.store.ContestRemoteService
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import viewutil.getOrThrow

class ChallengeRemoteImpl(
    private val challengesService: ChallengeApi,
    private val veldarioWebSocketRemote: StringFlowProvider,
    private val mediaItemRemote: ContestFileStore,
    private val moshi: Moshi
) : ContestRemoteService {

    override suspend fun submitRequest(
        challengeId: String,
        participantId: String,
        entries: List<ActivityEntry>,
        timeoutMs: Int,
        endpoint: String
    ) {
        // Each entry is reduced to its count, local day and creation time before being pushed.
        val rawEntries = entries.map { ChallengeSyncPushEntryRaw(it.count, it.localDay, it.createdUtc) }
        challengesService.pushTrackingData(
            challengeId = challengeId,
            participantId = participantId,
            trackingData = rawEntries
        ).getOrThrow()
    }

    override suspend fun fetchPage(contestId: String, page: Int): List<ChallengeChatItem> {
        return challengesService
            .getChallengeMessages(contestId, page)
            .map { it.toChatItem() }
    }

    override suspend fun fetchDetails(contestId: String, recordId: String): ChallengeParticipantFull {
        val p = challengesService.getChallengeParticipant(contestId, recordId)
        // A null day list from the server becomes an empty list rather than failing.
        val days = p.days?.map { ChallengeDay(it.date, it.value) }.orEmpty()
        // Arguments are positional, so their order must match the constructor; a missing nickname
        // becomes an empty string and missing points become -1.
        return ChallengeParticipantFull(
            days,
            p.id,
            p.lastSyncUtc,
            p.nickname.orEmpty(),
            p.photoUrl,
            p.rank,
            p.points ?: -1,
            p.valuesSum,
            p.currentValue,
            p.averageValue,
            p.trackerName,
        )
    }

    override suspend fun observeUser(): Flow<ChallengeChatItem> {
        // The adapter is built once per observeUser call and reused for every socket message.
        val challengeAdapter = ChallengeChatMessagesRawJsonAdapter(moshi)

        return veldarioWebSocketRemote.observeIds()
            .mapNotNull {
                try {
                    // Only the first message of each payload is kept; payloads that fail to parse
                    // or hold no messages yield null, which mapNotNull drops, so the flow keeps
                    // running.
                    challengeAdapter.fromJson(it)?.challengeMessages?.firstOrNull()?.toChatItem()
                } catch (e: Exception) {
                    null
                }
            }
    }

    override suspend fun uploadFile(file: File, name: String) {
        mediaItemRemote.writeFile(file, name)
    }

    override suspend fun fetchEntries(): List<ChallengeListItem> {
        return challengesService.getChallenges().map { it.toChallengeItem() }
    }

    override suspend fun fetchRemoteSummary(contestId: String, trackerId: String): ChallengeParticipationResponse {
        val raw = challengesService.joinChallenge(
            challengeId = contestId,
            joinContestData = ChallengeParticipationRequestRaw(
                trackerId = trackerId
            ),
        )
        // Joining hands back only the participant id from the raw response.
        return ChallengeParticipationResponse(raw.participantId)
    }

    override suspend fun sendUpdate(challengeId: String, post: ChallengeChatPost) {
        challengesService.postChallengeMessage(
            challengeId = challengeId,
            challengeChatPost = ChallengeChatPostRaw(
                id = post.id,
                message = post.message,
                messageTypeId = post.messageTypeId,
                targetParticipantId = post.targetParticipantId,
            )
        ).getOrThrow()
    }

    override suspend fun fetchAll(): List<ChallengeListItem> =
        challengesService.getChallengeHistory().map { it.toChallengeItem() }

    override suspend fun fetchRecord(id: String): Challenge {
        // The id is part of the key, so each challenge gets its own shared request.
        val key = "fetchChallenge$id"
        val attempts = 3
        return coroutineScope {
            val deferreds = DeferredCache.deferreds
            // A request for the same key is shared while it is still active
            var deferred = deferreds[key]?.takeIf { it.isActive }
            // A missing entry, or one that has finished or been cancelled, starts a new request in
            // its place.
            if (deferred == null) {
                deferred = async {
                    var currentDelay = 100L
                    // With attempts = 3 this loop tries twice: a first IO failure waits 100 ms, a
                    // second waits 200 ms, then the final call below runs. The 1000 ms cap only
                    // matters with more attempts.
                    repeat(attempts - 1) {
                        try {
                            // Exceptions other than IOException are not caught here and end the
                            // request at once.
                            return@async challengesService.getChallenge(id).toChallenge()
                        } catch (e: IOException) {
                            // An unresolvable host is not retried
                            if (e is UnknownHostException) throw e
                        }
                        delay(currentDelay)
                        currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
                    }
                    // The last attempt is not wrapped, so its failure reaches every caller
                    // awaiting this deferred.
                    challengesService.getChallenge(id).toChallenge()
                }
                // Storing the deferred lets later callers with the same key await it instead of
                // issuing their own request.
                deferreds[key] = deferred
            }
            // Drop finished requests once the cache grows large
            if (deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
                launch {
                    // Only completed entries are removed, so requests still being shared stay
                    // reachable.
                    deferreds.entries.removeAll { it.value.isCompleted }
                    DeferredCache.cleanupScheduled.set(false)
                }
                    .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
            }
            // await returns the shared result or rethrows the shared failure to each caller.
            deferred.await() as Challenge
        }
    }
}

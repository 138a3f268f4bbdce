package app.contest7

import app.coroutine.DeferredCache
import app.contest.model4.ContestDetailWithParticipantsAndGroups
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import activity.ActivityEntry
import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestGroupSimple
import app.contest.model4.ContestTrack
import extensions.asyncOrAwaitWithRetry
import extensions.deferreds
import extensions.isCleaningUp
import app.contest8.ContestGroup
import app.contest8.ContestParticipant
import contest.JoinContestData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import app.contest.model2.ContestMessage
import app.contest.model.ContestListItem
import app.contest.model3.UserParticipation
import app.repository2.ContentRepository
import app.contest4.JoinContestResponse
import maps.route.Route2
import java.io.File

/**
 * Implementation van de ContestRepository-interface.
 *
 * Combineert lokale caching ([contestCache]) met remote API-calls ([contestRemote]) zodat
 * dataverzoeken betrouwbaar en gepersisteerd worden.
 */
class ContestRepositoryImpl
/**
 * The remote source is injected as dagger.Lazy, so it is not created until the first get() call;
 * every remote call in this class goes through get(), while contestCache serves local reads,
 * writes and flows.
 */
@Inject constructor(
    internal val contestCache: RemoteDataSource,
    internal val contestRemote: dagger.Lazy<UploadDataSource>,
) : ContentRepository {

    // Runs in the caller's CoroutineScope, so both the async fetch and the cleanup launch are
    // children of that scope. Callers passing the same key share one in-flight request through
    // DeferredCache.deferreds, and each successful response is written to the cache before it is
    // handed back.
    suspend fun CoroutineScope.FetchContestRetryJob(key: Any, maxRetries: Int, slot: String): ContestDetailWithParticipantsAndGroups {
        // Reuse a still running request for the same key
        @Suppress("UNCHECKED_CAST")
        val existingDeferred = DeferredCache.deferreds[key] as Deferred<ContestDetailWithParticipantsAndGroups>?
        val deferred = if (existingDeferred != null && existingDeferred.isActive) {
            existingDeferred
        } else {
            async {
                val initialDelay = 100L
                var currentShift = initialDelay

                // With maxRetries = 3 the loop runs for retry 0 and 1, waiting 100 ms and then 200
                // ms after each caught IOException, followed by one final attempt. With maxRetries
                // of 1 or less the loop is skipped and only the final attempt runs.
                for (retry in 0 until maxRetries - 1) {
                    try {
                        val response = contestRemote.get().fetchContestDetailsWithParticipantsAndGroups(slot)
                        // The response is written to the cache before it is returned, so cache
                        // observers already have it when await() resumes.
                        contestCache.submitCheckup(response)
                        return@async response
                    } catch (e: IOException) {
                        // UnknownHostException is a subtype of IOException; rethrowing it ends the
                        // job without a retry, and every caller awaiting this deferred receives
                        // the exception.
                        if (e is UnknownHostException) throw e
                        delay(currentShift)
                        // The wait doubles up to a 1000 ms cap: 100, 200, 400, 800, then 1000 for
                        // each later retry.
                        currentShift = (currentShift * 2.0).toLong().coerceAtMost(1000L)
                    }
                }
                // The last attempt is outside any try, so its exception, IOException included,
                // fails the deferred and reaches every awaiting caller.
                val two = contestRemote.get().fetchContestDetailsWithParticipantsAndGroups(slot)
                contestCache.submitCheckup(two)
                two
            }.also { DeferredCache.deferreds[key] = it }
        }

        // Drop finished requests once the cache grows large
        if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
            // Cleanup starts only when the map holds more than 100 entries and getAndSet shows no
            // cleanup already pending. It removes only completed entries, so requests that are
            // still running can still be shared.
            launch {
                DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                DeferredCache.cleanupScheduled.set(false)
            }
                .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
        }
        // If the shared job failed, its exception is rethrown here to each caller, including
        // callers that reused the job.
        return deferred.await()
    }

    // Uses the same reuse, backoff and cleanup scheme as FetchContestRetryJob, but reads the map
    // entry untyped, returns Any?, and writes nothing to the cache.
    suspend fun CoroutineScope.FetchParticipationRetryJob(key: Any, attempts: Int, user: String, pass: String, device: String): Any? {
        val existingDeferred = DeferredCache.deferreds[key]
        val deferred = if (existingDeferred != null && existingDeferred.isActive) {
            existingDeferred
        } else {
            async {
                val initialDelay = 100L
                var currentShift = initialDelay

                // With attempts = 3 there are two guarded calls with waits of 100 ms and 200 ms,
                // then one unguarded call.
                for (retry in 0 until attempts - 1) {
                    try {
                        return@async contestRemote.get().fetchUserParticipationSuspend(user, pass, device)
                    } catch (e: IOException) {
                        if (e is UnknownHostException) throw e
                        delay(currentShift)
                        currentShift = (currentShift * 2.0).toLong().coerceAtMost(1000L)
                    }
                }

                return@async contestRemote.get().fetchUserParticipationSuspend(user, pass, device)
            }.also { DeferredCache.deferreds[key] = it }
        }

        if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
            launch {
                DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                DeferredCache.cleanupScheduled.set(false)
            }
                .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
        }
        return deferred.await()

    }

    // Its body makes the same remote call with the same arguments as FetchParticipationRetryJob.
    // Both use DeferredCache.deferreds, so when both are given the same key, whichever call finds
    // an active deferred gets that deferred's result.
    suspend fun CoroutineScope.FetchParticipantRetryJob(key: Any, attempts: Int, user: String, pass: String, device: String,): Any? {
        val existingDeferred = DeferredCache.deferreds[key]
        val deferred = if (existingDeferred != null && existingDeferred.isActive) {
            existingDeferred
        } else {
            async {
                val initialDelay = 100L
                var currentShift = initialDelay

                for (retry in 0 until attempts - 1) {
                    try {
                        return@async contestRemote.get().fetchUserParticipationSuspend(user, pass, device)
                    } catch (e: IOException) {
                        if (e is UnknownHostException) throw e
                        delay(currentShift)
                        currentShift = (currentShift * 2.0).toLong().coerceAtMost(1000L)
                    }
                }

                return@async contestRemote.get().fetchUserParticipationSuspend(user, pass, device)
            }.also { DeferredCache.deferreds[key] = it }
        }

        if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
            launch {
                DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                DeferredCache.cleanupScheduled.set(false)
            }
                .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
        }
        return deferred.await()

    }


    /**
     * Haalt alle actieve contests op en slaat ze lokaal op.
     */
    override suspend fun getAllFolders(): List<ContestListItem> =
        contestRemote.get().fetchAllActiveContestsSuspend().also { explanations ->
            contestCache.saveExplanations(explanations)
        }

    /**
     * Uploadt via de remote met een leeg bestand.
     */
    override suspend fun renameFolder(id: String, title: String) {
        // title and id are passed to uploadReport in the reverse of this method's parameter order.
        contestRemote.get().uploadReport(File(""), title, id)
    }

    /**
     * Haalt contestdetails met groepen en deelnemers op en slaat ze lokaal op.
     */
    override suspend fun fetchDetails(id: String): ContestDetailWithParticipantsAndGroups {
        // The job key is the fixed prefix followed by id; for example, id "42" gives
        // "fetchAndStoreContestDetailsWithGroupsAndParticipants42".
        val jobId = "fetchAndStoreContestDetailsWithGroupsAndParticipants$id"
        return asyncOrAwaitWithRetry(jobId, 3) {
            contestRemote.get().fetchContestDetailsWithParticipantsAndGroups(id).also { details ->
                contestCache.submitCheckup(details)
            }
        }
    }

    /**
     * Haalt een deelnemer op met automatische retries en slaat deze lokaal op.
     */
    override suspend fun updateTitle(id: String, contestId: String, docId: String) {
        // Unieke job-ID op basis van alle parameters om duplicatie te voorkomen
        val jobId = "fetchAndStoreContestParticipantSuspend${id}${contestId}${docId}"
        // The fetched participant is written to the cache under id, and nothing is returned.
        // Callers read it back through observeItemSummary or the participant flows.
        asyncOrAwaitWithRetry(jobId, 3) {
            val participant = contestRemote.get().fetchContestParticipant(id, contestId, docId)
            contestCache.updateParticipant(id, participant)
        }
    }

    /**
     * Returns live stream of all cached contests.
     */
    override fun observeAllFolders(): Flow<List<ContestListItem>> = contestCache.observeExplanations()

    /**
     * Returns live stream of the groups of a contest.
     */
    override fun observeItemsForFolder(contestId: String): Flow<List<ContestGroupSimple>> =
        contestCache.observeAnswers(contestId)

    override suspend fun getItemsForFolder(id: String): List<ContestGroupSimple> =
        contestCache.loadAnswers(id)

    /**
     * Returns live stream of a single participant.
     */
    override fun observeItemSummary(participantId: String): Flow<ContestParticipant?> =
        contestCache.observeParticipant(participantId)

    /**
     * Returns live stream of contest groups.
     */
    override fun observeItemsBySource(folderId: String): Flow<List<ContestGroup>> =
        contestCache.observeProfiles(folderId)

    override fun observeItemEntries(folderId: String): Flow<List<ContestParticipant>> =
        contestCache.observeParticipantList(folderId)

    /**
     * Returns live stream of contest details.
     */
    override fun observeDetails(id: String): Flow<ContestDetailInformation?> =
        contestCache.observeSession(id)

    /**
     * Returns live stream of participants for a contest.
     */
    override fun observeAllEntries(contestId: String): Flow<List<ContestParticipant>> =
        contestCache.observeParticipants(contestId)

    override suspend fun createEntry(
        folderId: String,
        docId: String,
        questionnaire: List<ActivityEntry>,
        source: Int,
        file: String
    ) {
        // Sends the activity only to the remote; the cache is not updated here.
        contestRemote.get().pushActivitySuspend(folderId, docId, questionnaire, source, file)
    }

    override suspend fun insertRecord(record: ContestMessage) {
        // Writes only to the cache; nothing is sent to the remote.
        contestCache.saveReport(record)
    }

    override fun observeFolder(contestId: String): Flow<ContestListItem?> = contestCache.observeExplanation(contestId)

    override suspend fun getFolder(id: String): ContestListItem? = contestCache.loadExplanation(id)

    /**
     * Laadt de deelname uit de cache.
     */
    override suspend fun fetchRemoteItem(id: String): UserParticipation? =
        contestCache.loadUser(id)

    override suspend fun deleteEntry(folderId: String, collectionName: String) {
        // Passes both arguments unchanged to the cache's saveCredentials.
        contestCache.saveCredentials(folderId, collectionName)
    }

    /**
     * Loads contest details from cache.
     */
    override suspend fun fetchSummary(id: String): ContestDetailInformation? =
        contestCache.fetchSession(id)

    /**
     * Returns flow of the user's participation.
     */
    override fun observeRemoteItem(id: String): Flow<UserParticipation?> = contestCache.observeUser(id)

    /**
     * Returns live stream of a single contest group.
     */
    override fun observeRecord(groupId: String): Flow<ContestGroup?> = contestCache.observeProfile(groupId)

    override suspend fun updateItem(filter: UserParticipation) {
        // Also called by exportItem to store the participation returned by a join.
        contestCache.saveUser(filter)
    }

    override suspend fun importFile(question: File, prompt: String) {
        contestRemote.get().uploadFile(question, prompt)
    }

    override suspend fun moveItem(label: String, question: String, answer: String) {
        val jobId = "postMessageToContestSuspend$label$question$answer"
        asyncOrAwaitWithRetry(jobId, 3) {
            // Whatever saveNote returns is discarded; the job key is the prefix followed by the
            // three arguments, with no separator between them.
            contestRemote.get().saveNote(label, question, answer)
        }
    }

    override suspend fun removeItem(docId: String, file: String) {
        // Only the cache is written, with docId and file passed through unchanged.
        contestCache.saveTrackerConnection(docId, file)
    }

    override suspend fun exportItem(data: JoinContestData, label: String): JoinContestResponse? {
        // Only data.nickname goes into the key. label and the other fields of data do not, so
        // concurrent joins with the same nickname map to the same job key.
        val jobId = "joinContestSuspend${data.nickname}"
        return asyncOrAwaitWithRetry(jobId, 3) {
            // The participation is stored before the ids are handed back.
            contestRemote.get().joinContestSuspend(data, label).let {
                updateItem(it)
                JoinContestResponse(it.contestGroupId, it.participantId)
            }
        }
    }

    override suspend fun loadAllFolders(): List<ContestListItem> {
        // The history is stored through the same saveExplanations call used by getAllFolders and
        // then returned.
        val history = contestRemote.get().fetchContestHistory()
        contestCache.saveExplanations(history)
        return history
    }

    override suspend fun findRecord(id: String): ContestMessage? {
        return contestCache.loadReport(id)
    }

    override fun observeRecords(contestId: String): Flow<List<ContestMessage>> {
        return contestCache.observeReports(contestId)
    }

    override suspend fun markAsRead(contestId: String, participantId: String) {
        val jobId = "fetchAndStoreContestGroupSuspend$contestId$participantId"
        // Herbruikt een lopende job met dezelfde sleutel; bij netwerkfouten wordt het
        // opnieuw geprobeerd met oplopende wachttijd, behalve als de host onbekend is.
        coroutineScope {
            // Reuses an active job from the shared deferreds map under jobId, or else starts a new
            // one and stores it under that key.
            val deferred = deferreds[jobId]?.takeIf { it.isActive } ?: async {
                var currentDelay = 100L
                // repeat(2) gives two guarded attempts. The delay is reached only after a caught
                // IOException, because a success returns from async first. The waits are 100 ms
                // and then 200 ms, and a third, unguarded attempt follows.
                repeat(3 - 1) {
                    try {
                        val result = contestRemote.get().fetchContestGroup(contestId, participantId)
                        contestCache.updateProfile(contestId, result)
                        return@async
                    } catch (e: IOException) {
                        if (e is UnknownHostException) throw e
                    }
                    delay(currentDelay)
                    currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
                }
                val result = contestRemote.get().fetchContestGroup(contestId, participantId)
                contestCache.updateProfile(contestId, result)
            }.also { deferreds[jobId] = it }
            // Here the cleanup is guarded by isCleaningUp instead of
            // DeferredCache.cleanupScheduled. Because the launch is a child of coroutineScope,
            // markAsRead does not return until that cleanup has also finished.
            if (deferreds.size > 100 && !isCleaningUp.getAndSet(true)) {
                launch {
                    deferreds.entries.removeAll { it.value.isCompleted }
                    isCleaningUp.set(false)
                }
                    .invokeOnCompletion { isCleaningUp.set(false) } // also when cancelled before it ran
            }
            // Any failure of the shared job, including an UnknownHostException, is rethrown here.
            deferred.await()
        }
    }

    override suspend fun observeFlowRecords(): Flow<ContestMessage> {
        // The remote flow is returned as is; its messages are not written to the cache.
        return contestRemote.get().observeWebSocketChatMessages()
    }

    override suspend fun addItem(
        contestId: String,
        nickname: String,
        participantId: String
    ): UserParticipation? {
        val jobId = "fetchContestParticipationSuspend$contestId$nickname$participantId"
        return asyncOrAwaitWithRetry(jobId, 3) {
            // The remote call receives contestId, participantId, nickname, an order that differs
            // from the parameters. A null result is not saved and is returned as null.
            contestRemote.get().fetchUserParticipationSuspend(contestId, participantId, nickname)
                ?.also { contestCache.saveUser(it) }
        }
    }

    override suspend fun loadFolders(): List<ContestListItem> {
        return contestCache.loadExplanations()
    }

    @Throws(Exception::class)
    override suspend fun syncBatch(id: ContestTrack): Route2? {
        // Reads only from the cache through loadResult; @Throws declares Exception for Java
        // callers.
        return contestCache.loadResult(id)
    }

    override suspend fun loadEntries(folderId: String): List<ContestGroup> {
        return contestCache.loadProfiles(folderId)
    }

    override suspend fun searchRecords(
        groupId: String,
        contestId: String,
        messageId: String
    ): List<ContestMessage> {
        val jobId = "fetchAndStoreContestMessagesSuspend$groupId$contestId$messageId"
        return asyncOrAwaitWithRetry(jobId, 3) {
            // Arguments go to the remote in the order groupId, messageId, contestId. Each message
            // is saved separately, and the full list is returned.
            contestRemote.get().fetchContestMessagesSuspend(groupId, messageId, contestId).also { messages ->
                messages.forEach { contestCache.saveReport(it) }
            }
        }
    }
}

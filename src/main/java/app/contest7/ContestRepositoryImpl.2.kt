package app.contest7

import activity.ActivityEntry
import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestDetailWithParticipantsAndGroups
import app.contest.model4.ContestGroupSimple
import app.contest.model4.ContestTrack
import extensions.asyncOrAwaitWithRetry
import extensions.deferreds
import extensions.isCleaningUp
import app.contest8.ContestGroup
import app.contest8.ContestParticipant
import contest.JoinContestData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.contest.model2.ContestMessage
import app.contest.model.ContestListItem
import app.contest.model3.UserParticipation
import repository.ContestRepository
import response.JoinContestResponse
import maps.route.Route2
import java.io.File
import java.io.IOException
import java.net.UnknownHostException

/**
 * Implementation van de ContestRepository-interface.
 *
 * Combineert lokale caching ([contestCache]) met remote API-calls ([contestRemote]) zodat
 * dataverzoeken betrouwbaar en gepersisteerd worden.
 */
class ContestRepositoryImpl(
    private val contestCache: ContestCache,
    private val contestRemote: dagger.Lazy<ContestRemote>
) : ContestRepository {

    /**
     * Haalt alle actieve contests op en slaat ze lokaal op.
     */
    override suspend fun fetchAndStoreAllActiveContests(): List<ContestListItem> =
        contestRemote.get().fetchExplanations().also { explanations ->
            contestCache.saveExplanations(explanations)
        }

    /**
     * Uploadt via de remote met een leeg bestand.
     */
    override suspend fun renameFolder(id: String, title: String) {
        contestRemote.get().uploadReport(File(""), title, id)
    }

    /**
     * Haalt contestdetails met groepen en deelnemers op en slaat ze lokaal op.
     */
    override suspend fun fetchDetails(id: String): ContestDetailWithParticipantsAndGroups {
        val jobId = "fetchAndStoreContestDetailsWithGroupsAndParticipants$id"
        // Calls with the same id use the same job key. The details are cached only after the
        // remote fetch succeeds.
        return asyncOrAwaitWithRetry(jobId, 3) {
            contestRemote.get().fetchDetails(id).also { details ->
                contestCache.saveDetails(details)
            }
        }
    }

    /**
     * Haalt een deelnemer op met automatische retries en slaat deze lokaal op.
     */
    override suspend fun updateTitle(id: String, contestId: String, docId: String) {
        // Unieke job-ID op basis van alle parameters om duplicatie te voorkomen
        val jobId = "fetchAndStoreContestParticipantSuspend${id}${contestId}${docId}"
        asyncOrAwaitWithRetry(jobId, 3) {
            val participant = contestRemote.get().fetchParticipant(id, contestId, docId)
            contestCache.saveParticipant(participant)
        }
    }

    /**
     * Returns live stream of all cached contests.
     */
    override fun getAllFolders(): Flow<List<ContestListItem>> = contestCache.observeExplanations()

    /**
     * Returns live stream of the groups of a contest.
     */
    override fun getItemsForFolder(contestId: String): Flow<List<ContestGroupSimple>> =
        contestCache.observeAnswers(contestId)

    override suspend fun loadSimpleGroups(id: String): List<ContestGroupSimple> =
        contestCache.loadAnswers(id)

    /**
     * Returns live stream of a single participant.
     */
    override fun observeItemSummary(participantId: String): Flow<ContestParticipant?> =
        contestCache.observeParticipant(participantId)

    /**
     * Returns live stream of contest groups.
     */
    override fun getItemsBySource(folderId: String): Flow<List<ContestGroup>> =
        contestCache.observeProfiles(folderId)

    override fun getItemEntries(folderId: String): Flow<List<ContestParticipant>> =
        contestCache.observeParticipantList(folderId)

    /**
     * Returns live stream of contest details.
     */
    override fun observeDetails(id: String): Flow<ContestDetailInformation?> =
        contestCache.observeSession(id)

    /**
     * Returns live stream of participants for a contest.
     */
    override fun getAllEntries(contestId: String): Flow<List<ContestParticipant>> =
        contestCache.observeParticipants(contestId)

    override suspend fun createEntry(
        folderId: String,
        docId: String,
        questionnaire: List<ActivityEntry>,
        source: Int,
        file: String
    ) {
        contestRemote.get().saveCheckupAnswers(folderId, docId, questionnaire, source, file)
    }

    override suspend fun insertRecord(record: ContestMessage) {
        contestCache.saveReport(record)
    }

    override fun getFolder(contestId: String): Flow<ContestListItem?> = contestCache.observeExplanation(contestId)

    override suspend fun loadFolder(id: String): ContestListItem? = contestCache.loadExplanation(id)

    /**
     * Laadt de deelname uit de cache.
     */
    override suspend fun fetchRemoteItem(id: String): UserParticipation? =
        contestCache.loadUser(id)

    override suspend fun deleteEntry(folderId: String, collectionName: String) {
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
        contestCache.saveUser(filter)
    }

    override suspend fun importFile(question: File, prompt: String) {
        contestRemote.get().uploadFile(question, prompt)
    }

    override suspend fun moveItem(label: String, question: String, answer: String) {
        val jobId = "postMessageToContestSuspend$label$question$answer"
        asyncOrAwaitWithRetry(jobId, 3) {
            contestRemote.get().postMessage(label, question, answer)
        }
    }

    override suspend fun removeItem(docId: String, file: String) {
        contestCache.changePassword(docId, file)
    }

    override suspend fun exportItem(data: JoinContestData, label: String): JoinContestResponse? {
        // The key is built from the nickname alone. Joins with the same nickname therefore share
        // one job key, whatever the rest of data holds.
        val jobId = "joinContestSuspend${data.nickname}"
        return asyncOrAwaitWithRetry(jobId, 3) {
            contestRemote.get().joinContest(data)
        }
    }

    override suspend fun fetchAndStoreContestHistory(): List<ContestListItem> {
        val history = contestRemote.get().fetchExplanationHistory()
        // History goes through the same saveExplanations as the active contests. It is cached
        // before it is returned, so a failed save means the caller gets nothing.
        contestCache.saveExplanations(history)
        return history
    }

    override suspend fun findRecord(id: String): ContestMessage? {
        return contestCache.loadReport(id)
    }

    override fun observeRecords(contestId: String): Flow<List<ContestMessage>> {
        return contestCache.observeReports(contestId)
    }

    override suspend fun fetchAndStoreContestGroup(contestId: String, participantId: String) {
        val jobId = "fetchAndStoreContestGroupSuspend$contestId$participantId"
        // Herbruikt een lopende job met dezelfde sleutel; bij netwerkfouten wordt het
        // opnieuw geprobeerd met oplopende wachttijd, behalve als de host onbekend is.
        coroutineScope {
            // Reuses the job stored under this key only while it is still active. A finished or
            // cancelled job is replaced by a new one and written back into deferreds.
            val deferred = deferreds[jobId]?.takeIf { it.isActive } ?: async {
                var currentDelay = 100L
                // Makes two guarded attempts, then one last unguarded attempt, for three calls in
                // all. The waits between them are 100 ms and 200 ms. Doubling is capped at 1000
                // ms, so the cap is never reached with three attempts.
                repeat(3 - 1) {
                    try {
                        val result = contestRemote.get().loadProfile(contestId, participantId)
                        contestCache.updateProfile(contestId, result)
                        // A successful call ends the whole async block, so neither the delay nor
                        // the final attempt runs.
                        return@async
                    } catch (e: IOException) {
                        // An unknown host fails at once without retrying. Non-IO exceptions are
                        // not caught here either and end the job on the first try.
                        if (e is UnknownHostException) throw e
                    }
                    delay(currentDelay)
                    currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
                }
                // The last attempt has no catch, so its error reaches every caller awaiting this
                // key.
                val result = contestRemote.get().loadProfile(contestId, participantId)
                contestCache.updateProfile(contestId, result)
            }.also { deferreds[jobId] = it }
            // Cleanup starts only when more than 100 jobs are kept. getAndSet lets only one
            // cleanup run at a time, and the flag is cleared when that cleanup finishes.
            if (deferreds.size > 100 && !isCleaningUp.getAndSet(true)) {
                launch {
                    // Only completed jobs are dropped, so running ones can still be shared by
                    // later callers.
                    deferreds.entries.removeAll { it.value.isCompleted }
                    isCleaningUp.set(false)
                }
            }
            // Other callers that got the same deferred wait for the same result or exception.
            deferred.await()
        }
    }

    override suspend fun observeFlowRecords(): Flow<ContestMessage> {
        return contestRemote.get().observeReport()
    }

    override suspend fun addItem(
        contestId: String,
        nickname: String,
        participantId: String
    ): UserParticipation? {
        // The key contains all three inputs, so each combination of contest, nickname and
        // participant gets its own job.
        val jobId = "fetchContestParticipationSuspend$contestId$nickname$participantId"
        return asyncOrAwaitWithRetry(jobId, 3) {
            // A null participation is returned to the caller as is and is not written to the
            // cache.
            contestRemote.get().fetchParticipation(contestId, participantId, nickname)
                ?.also { contestCache.saveUser(it) }
        }
    }

    override suspend fun loadFolders(): List<ContestListItem> {
        return contestCache.loadExplanations()
    }

    @Throws(Exception::class)
    override suspend fun syncBatch(id: ContestTrack): Route2? {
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
            // Messages are saved one at a time, in the order the remote returned them. A failure
            // partway through leaves the earlier ones already cached.
            contestRemote.get().fetchMessages(groupId, messageId, contestId).also { messages ->
                messages.forEach { contestCache.saveReport(it) }
            }
        }
    }
}

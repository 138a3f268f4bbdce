/*
 * Implements ParticipantDataSource by sending each call either to a local checkup cache or to a
 * remote profile repository. The remote repository is reached through a dagger Lazy, so it is only
 * built on the first remote call and then reused. The observe methods and loadParticipants sort
 * checkups newest first by date, while getAllParticipants keeps cache order. findParticipant and
 * clearParticipants pull data from the remote side and write it into the cache. The class holds no
 * state of its own beyond these two collaborators.
 */
package app.repository

import app.challenges.data.ParticipantDataSource
import app.health.HealthProfilesResponseItem
import app.health.SaveHealthProfileRequestItem
import app.model.Checkup
import app.model.LifestyleNameValue
import app.model.Page
import app.questionnaire.QuestionnaireAnswerSet
import app.report.type.CheckupType
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckupRepositoryImpl(
    private val checkupCache: CheckupRepository,
    private val checkupRemote: Lazy<ProfileRepository>,
) : ParticipantDataSource {
    override suspend fun saveParticipants(request: List<SaveHealthProfileRequestItem>) {
        checkupRemote.get().saveCharts(request)
    }

    override suspend fun getParticipantsPage(sub: Int): List<HealthProfilesResponseItem> =
        checkupRemote.get().fetchSections(sub)

    override suspend fun setParticipantStatus(
        queryId: String,
        placeAnswer: String
    ) {
        // The answer is passed before queryId, so the argument order differs from this method's
        // own parameters.
        checkupCache.updateAnswer(placeAnswer, queryId)
    }

    override suspend fun getParticipantById(queryId: String) = checkupCache.loadCheckup(queryId)

    /**
     * This and observeParticipants produce the same sorted stream of the cache's checkups.
     */
    override fun observeAllParticipants(): Flow<List<Checkup>> =
        checkupCache.observeCheckups().map { list -> list.sortedByDescending { it.date } }

    override fun observeParticipants(): Flow<List<Checkup>> =
        checkupCache.observeCheckups().map { list -> list.sortedByDescending { it.date } }

    override fun observeChallenge(pageId: String): Flow<Page> = checkupCache.observeCheckup(pageId)

    override suspend fun loadParticipants(): List<Checkup> = checkupCache.fetchCheckups().sortedByDescending { it.date }

    override suspend fun updatePlace(queryId: String, locationId: Int) {
        checkupCache.updateStatus(queryId, locationId)
    }

    override suspend fun removeParticipant(queryId: String, groupId: String) {
        checkupCache.clearAnswer(queryId, groupId)
    }

    override suspend fun saveParticipant(participant: Checkup) {
        // The checkup is stored under its own id.
        checkupCache.saveCheckup(participant, participant.id)
    }

    override suspend fun getAllParticipants(): List<Checkup> = checkupCache.fetchCheckups()

    /**
     * Despite the name, this deletes nothing here: it fetches list items remotely and hands them
     * to the cache to save.
     */
    override suspend fun clearParticipants() {
        val checkups = checkupRemote.get().fetchCheckupListItems()
        checkupCache.saveCheckupListItems(checkups)
    }

    override fun observeRanking(attemptIndex: Int, queryId: String): Flow<List<Page>> = checkupCache.observePages(attemptIndex, queryId)

    override suspend fun saveChallengeDetails(queryId: String, quote: CheckupType) = checkupCache.submitAnswer(queryId, quote)

    override suspend fun findParticipant(id: String, user: String): Checkup {
        // The fetched checkup is cached under the id argument rather than item.id, then returned.
        val item = checkupRemote.get().fetchCheckupByDate(id, user)
        checkupCache.saveCheckup(item, id)
        return item
    }

    override suspend fun deleteChallenge(checkup: String) = checkupCache.deleteCheckup(checkup)

    override suspend fun loadRanking(attemptIndex: Int, id: String): Page =
        checkupCache.fetchPage(attemptIndex, id)

    override suspend fun insertParticipant(id: String, title: String, answers: QuestionnaireAnswerSet) =
        checkupRemote.get().createCheckup(id, title, answers)

    override suspend fun loadRankingGroups(): List<LifestyleNameValue> {
        // Newest checkup that carries questionnaire data
        val latestChallengeId = checkupCache.fetchCheckups()
            .sortedByDescending { it.date }
            .firstOrNull {
                // A checkup qualifies by raw-questionnaire or combined type, or by having any
                // answerSetId whatever its type; an older match is used only when newer checkups
                // fail all three tests.
                it.checkupType == CheckupType.TYPE_QUESTIONNAIRE_RAW ||
                    it.checkupType == CheckupType.TYPE_COMBINED ||
                    it.answerSetId != null
            }
            ?.id
            ?: return emptyList()

        // Reads page index 3 of that checkup and uses only the first page returned. Paragraphs
        // without text or value are filtered out first, so the later !! cannot fail. No qualifying
        // checkup or no page yields an empty list.
        return checkupCache.fetchPages(
            3,
            latestChallengeId,
        )
            .firstOrNull()
            ?.blocks
            ?.flatMap { it.paragraphs }
            ?.filter { !it.text.isNullOrBlank() && it.paragraphValue != null }
            ?.map { quote ->
                LifestyleNameValue(
                    quote.text,
                    quote.paragraphValue!!,
                )
            }
            .orEmpty()
    }

    /**
     * The request is built from the answer set's results, and the Checkup returned by the remote
     * side is not cached.
     */
    override suspend fun upsertParticipant(
        title: String,
        progressRate: Int,
        queryId: String,
        localName: QuestionnaireAnswerSet
    ): Checkup = checkupRemote.get().fetchCheckupFor(
        SaveHealthProfileRequestItem(
            title,
            progressRate,
            queryId,
            localName.results,
        )
    )
}

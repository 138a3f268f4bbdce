/*
 * Implements RemoteApi as a thin layer over two sources. Only fetchUserProfile reads from
 * questionnaireRemote: it loads the current user and writes that Questionnaire into
 * questionnaireCache before returning it. Every other method passes its arguments unchanged to a
 * single questionnaireCache call and returns that result, so reads and observed flows here reflect
 * whatever the cache holds.
 */
package app.api

import app.questionnaire.Condition
import app.questionnaire.QuestionGroup
import app.questionnaire.Questionnaire
import app.questionnaire.QuestionnaireAnswer
import app.questionnaire.QuestionnaireAnswerSet
import app.remote.api.RemoteApi
import kotlinx.coroutines.flow.Flow

class QuestionnaireRepositoryImpl(
    private val questionnaireRemote: UserSource,
    private val questionnaireCache: ActivityApi,
): RemoteApi {

    override suspend fun fetchUserProfile(): Questionnaire {
        // If loadCurrentUser throws, saveProfile is never called and the exception reaches the
        // caller, so the cache is written only after a successful load.
        return questionnaireRemote.loadCurrentUser().also {
            questionnaireCache.saveProfile(it)
        }
    }

    override fun observeProfile(): Flow<Questionnaire?> {
        return questionnaireCache.observeProfile()
    }

    override suspend fun saveSettings(userId: String, settings: QuestionnaireAnswerSet) {
        questionnaireCache.updateDetail(userId, settings)
    }

    override suspend fun addReview(
        mediaId: String,
        assignmentId: Float,
        rating: String?,
        eventType: Int?
    ) {
        // The arguments pass through in the same order, including the nullable rating and
        // eventType, with no checks here.
        questionnaireCache.logActivity(
            mediaId,
            assignmentId,
            rating, eventType
        )
    }

    override suspend fun loadOffers(id: String): List<QuestionGroup> {
        return questionnaireCache.loadList(id)
    }

    override suspend fun updateOffer(id: String, ref: String) {
        return questionnaireCache.submitEntry(id, ref)
    }

    override fun observeCategories(): Flow<List<Condition>?> {
        return questionnaireCache.observeHistory()
    }

    override fun observeOffers(answerSetId: String): Flow<List<QuestionGroup>?> {
        return questionnaireCache.observeList(answerSetId)
    }

    override suspend fun fetchOfferDetail(id: String): QuestionnaireAnswerSet? {
        return questionnaireCache.loadDetail(id)
    }

    override suspend fun fetchRecipes(id: String): List<QuestionnaireAnswer> {
        return questionnaireCache.fetchSummaries(id)
    }

    override fun observeOfferDetail(
        questionKey: String,
        answerSetId: String
    ): Flow<QuestionGroup?> {
        return questionnaireCache.observeItem(questionKey, answerSetId)
    }

    override suspend fun deleteOffer(userId: String) {
        questionnaireCache.deleteItem(userId)
    }

    override suspend fun updateServings(id: String, servings: Int?) {
        questionnaireCache.updateGoal(id, servings)
    }
}

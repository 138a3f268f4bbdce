/*
 * Combines a checkup with a questionnaire answer set. It fetches the set's entries from the remote
 * API and turns each into a questionnaire answer. It inserts them under the checkup and user key,
 * then saves a copy of the returned record marked as a combined checkup. The insert must run
 * first, because the saved record is a copy of what the insert returns.
 */
package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.questionnaire.QuestionnaireAnswer
import app.questionnaire.QuestionnaireAnswerSet
import app.remote.api.RemoteApi
import app.report.type.CheckupType
import app.usecase.CompletableUseCase
import app.coroutines.AppCoroutineDispatchers
import app.model.copy
import ids.IdGenerator

class MergeCheckupWithQuestionnaireUseCase(
    private val checkupRepository: ParticipantDataSource,
    private val questionnaireRepository: RemoteApi,
    appCoroutineDispatchers: AppCoroutineDispatchers
): CompletableUseCase<MergeCheckupWithQuestionnaireUseCase.Params>(
        appCoroutineDispatchers
) {
    data class Params(
        val checkupId: String,
        val userKey: String?,
        val answerSetId: String
    )

    override suspend fun execute(params: Params?) {
        val checkupId = params!!.checkupId
        val answerSetId = params.answerSetId
        /**
         * Both params and userKey are required; a null for either throws NullPointerException
         * before any remote call is made.
         */
        val userKey = params.userKey!!
        val recipes = questionnaireRepository.fetchRecipes(params.answerSetId)
        /**
         * The answer set's id is derived from the checkup id and answer set id, and the saved copy
         * below derives its id from the same two values.
         */
        val answerSet = QuestionnaireAnswerSet(
            0,
            recipes.map {
                QuestionnaireAnswer(
                    it.questionId,
                    it.value
                )
            },
            IdGenerator.create(checkupId, answerSetId),
            null
        )
        val checkup = checkupRepository.insertParticipant(checkupId, userKey, answerSet)
        checkupRepository.saveParticipant(
            checkup.copy(
                id = IdGenerator.create(checkupId, answerSetId),
                checkupId = checkupId,
                answerSetId = answerSetId,
                checkupType = CheckupType.TYPE_COMBINED,
                veldarioKey = userKey
            )
        )
    }
}

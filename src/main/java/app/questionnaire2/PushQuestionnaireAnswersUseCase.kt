/*
 * Submits a finished questionnaire answer set and stores it as a checkup. It loads the questions,
 * refreshing them once if none are stored locally, and fills unanswered questions from a base
 * answer list fetched remotely. The checkup is written through the participant data source, either
 * on the latest raw checkup or by an upsert, and saved locally under the answer set id. Older
 * checkups that would clash are deleted. Unless it is a refresh, follow-up steps run: copying the
 * base set, migration, task completion and a background refresh of goals and offer categories.
 */
package app.questionnaire2

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.goal.usecase.RefreshGoalsUseCase
import app.model.copy
import marker.Tag
import app.questionnaire.Question
import app.questionnaire.QuestionnaireAnswer
import app.questionnaire.QuestionnaireAnswerSet
import app.refresh.RefreshUseCase
import app.refresh.SyncTimestampStore
import app.remote.api.RemoteApi
import app.report.type.CheckupType
import app.usecase.SingleUseCase
import achievements.SaveTaskCompletionDataUseCase
import contestdata.SyncStateSource
import domain.offers.usecase.RefreshOfferCategoriesUseCase
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushQuestionnaireAnswersUseCase @Inject constructor(
        private val questionnaireRepository: RemoteApi,
        private val checkupRepository: ParticipantDataSource,
        private val timestampProvider: SyncTimestampStore,
        private val copyAnswerSetIntoCurrentAnswerSet: CopyQuestionnaireUseCase,
        private val migrateNewQuestionnaireOrCheckupUseCase: MigrateQuestionnaireCheckupUseCase,
        private val goalSettingsProvider: SyncStateSource,
        private val refreshOfferCategoriesUseCase: RefreshOfferCategoriesUseCase,
        private val refreshGoalsUseCase: RefreshGoalsUseCase,
        private val saveTaskCompletionDataUseCase: SaveTaskCompletionDataUseCase,
        private val simpleDateFormatter: DateFormatHelper,
        private val refreshQuestionnaireUseCase: HourlyQuestionnaireSync,
        appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<PushQuestionnaireAnswersUseCase.PushQuestionnaireAnswersParams, String>(
        appCoroutineDispatchers,
) {
    /**
     * isCurrentData picks the combined checkup type and the base answer source. isRefresh skips
     * reuse of an existing raw checkup and every step after the local save.
     */
    data class PushQuestionnaireAnswersParams(
            val answerSetId: String,
            val baseAnswerSetId: String?,
            val isCurrentData: Boolean,
            val isRefresh: Boolean,
            val finishedAt: Long,
    )

    /**
     * Params must be non-null, because the !! throws otherwise. The returned string is always
     * params.answerSetId, since participant.id is overwritten with it before both returns.
     */
    override suspend fun execute(params: PushQuestionnaireAnswersParams?): String {
        val questions = retrieveQuestionGroups(params!!.answerSetId)
        val participants = checkupRepository.loadParticipants()
        /**
         * On refresh this becomes null, so the upsert path is always taken and the saved veldario
         * key is null.
         */
        val existingParticipant = participants.lastOrNull {
            it.checkupType == CheckupType.TYPE_CHECKUP_RAW
        }.takeIf { !params.isRefresh }
        val baseError: List<QuestionnaireAnswer>
        /**
         * Non-current data falls back to its own stored answers. Current data uses
         * baseAnswerSetId, which may be null and is passed on unchanged.
         */
        if (!params.isCurrentData) {
            baseError = questionnaireRepository.fetchRecipes(params.answerSetId)
        } else {
            baseError = questionnaireRepository.fetchRecipes(params.baseAnswerSetId)
        }

        // Questions without an answer take the stored answer with the same question id
        var baseErrorFilled = false
        /**
         * Example: q1 has an answer, q2 has none but a base answer exists, and q3 has neither. The
         * result holds q1 and q2, q3 is dropped, and baseErrorFilled becomes true.
         */
        val answers = questions.mapNotNull { question ->
            question.answer ?: baseError.firstOrNull { it.questionId == question.id }?.also {
                baseErrorFilled = true
            }
        }.let { answers ->
            QuestionnaireAnswerSet(
                    0,
                    answers.map {
                        // Only questionId and value are carried into the new answer set.
                        QuestionnaireAnswer(
                                it.questionId,
                                it.value,
                        )
                    },
                    params.answerSetId,
                    null,
            )
        }

        val answerSetOrchestrationEvent = if (params.isCurrentData) CheckupType.TYPE_COMBINED else CheckupType.TYPE_QUESTIONNAIRE_RAW
        /**
         * The existing checkup is updated only when the last raw checkup has a non-null veldario
         * key. Otherwise a new one is upserted with the type id and the finish time formatted by
         * formatIsoUtc.
         */
        val participantResponse = existingParticipant?.veldarioKey?.let {
            checkupRepository.insertParticipant(
                    existingParticipant.id,
                    existingParticipant.veldarioKey,
                    answers,
            )
        } ?: checkupRepository.upsertParticipant(
                params.answerSetId,
                answerSetOrchestrationEvent.typeId,
                simpleDateFormatter.formatIsoUtc(params.finishedAt),
                answers,
        )

        /**
         * Whatever the remote response holds, the local copy is keyed by the answer set id. Its
         * veldario key is null on refresh.
         */
        val participant = participantResponse.copy(
                id = params.answerSetId,
                answerSetId = params.answerSetId,
                checkupType = answerSetOrchestrationEvent,
                veldarioKey = existingParticipant?.veldarioKey,
        )

        /**
         * The copy needs current data, a non-refresh run and a non-null base id.
         */
        if (params.isCurrentData && !params.isRefresh) {
            // Copy the base answer set into the current answer set
            params.baseAnswerSetId?.let {
                copyAnswerSetIntoCurrentAnswerSet(
                        CopyQuestionnaireUseCase.Params(
                                it,
                                params.answerSetId,
                        )
                )
            }
        }

        if (!params.isRefresh) {
            participants
                    .firstOrNull {
                        // This uses the list loaded before the write. It removes the first record
                        // of the same type for this answer set whose id differs from the id the
                        // new record is saved under.
                        it.checkupType == answerSetOrchestrationEvent &&
                                it.answerSetId == params.answerSetId &&
                                it.id != params.answerSetId
                    }?.let {
                        // Delete the older checkup of the same type for this answer set
                        checkupRepository.deleteChallenge(it.id)
                    }
        }

        /**
         * This runs before the save, on both refresh and normal runs.
         */
        goalSettingsProvider.reset()

        checkupRepository.saveParticipant(participant)

        /**
         * A refresh stops here, after the local save.
         */
        if (params.isRefresh) {
            return participant.id
        }

        /**
         * If any answer came from the base list, the record is saved again as combined and the
         * merged answers are sent with saveSettings.
         */
        participant.takeIf { baseErrorFilled }?.run {
            // Set created checkup to combined instead of questionnaire raw
            checkupRepository.saveParticipant(
                    copy(
                            id = params.answerSetId,
                            checkupType = CheckupType.TYPE_COMBINED
                    )
            )
            questionnaireRepository.saveSettings(
                    params.answerSetId,
                    answers,
            )
        }

        /**
         * Migration runs only for non-current submissions. isRefresh is already false at this
         * point.
         */
        if (!params.isCurrentData && !params.isRefresh) {
            migrateNewQuestionnaireOrCheckupUseCase(null)
        }

        // Delete the previously loaded combined checkups
        if (params.isCurrentData && !params.isRefresh) {
            // Every earlier combined checkup is removed, except the one saved under this answer
            // set id. The match is on typeId.
            participants
                    .filter { batch -> batch.checkupType.typeId == CheckupType.TYPE_COMBINED.typeId }
                    .filter { batch -> batch.id != params.answerSetId }
                    .forEach { checkup -> checkupRepository.deleteChallenge(checkup.id) }
        }

        questionnaireRepository.updateServings(
                params.answerSetId,
                null,
        )

        /**
         * Task completion is recorded under the new checkup id with topic 1.
         */
        saveTaskCompletionDataUseCase(
                SaveTaskCompletionDataUseCase.Params(
                        weeklyPoints = null, taskId = participant.id, taskTopic = 1, taskSyncId = null,
                )
        )

        /**
         * The stored sync timestamp, keyed by this class name, is cleared before the background
         * refresh below is launched.
         */
        timestampProvider.clearTimestamp(RefreshOfferCategoriesUseCase::class.java.name)

        /**
         * The coroutine is not tied to the caller, so execute returns without waiting. Any
         * exception is swallowed, and a failure in the goals refresh also skips the offer category
         * refresh.
         */
        GlobalScope.launch {
            try {
                refreshGoalsUseCase(Tag.Second)
                refreshOfferCategoriesUseCase(
                        RefreshUseCase.RefreshParams(
                                Tag.Second,
                                null,
                        )
                )
            } catch (e: Exception) {
                // Ignore
            }
        }

        return participant.id
    }

    /**
     * The question lists of all loaded groups are joined in order. The result is empty when no
     * groups are stored.
     */
    suspend fun getLocallyStoredQuestionGroups(type: String): List<Question> {
        return questionnaireRepository.loadOffers(type)
                .map { it.questions }
                .reduceOrNull { acc, next -> acc + next }
                ?: emptyList()
    }

    /**
     * Only one refresh is attempted, so the second read can still return an empty list.
     */
    private suspend fun retrieveQuestionGroups(type: String): List<Question> {
        val questions = getLocallyStoredQuestionGroups(type)

        if (questions.isEmpty()) {
            refreshQuestionnaireUseCase(
                    RefreshUseCase.RefreshParams(
                            Tag.Second,
                            null,
                    )
            )
            return getLocallyStoredQuestionGroups(type)
        }

        return questions
    }
}

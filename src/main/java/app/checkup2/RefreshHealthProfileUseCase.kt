/*
 * Refreshes one stored checkup, whose id is the use case parameter, by routing it to import, merge
 * or a push of questionnaire answers. The choice depends on its checkupType and on whether it has
 * a veldarioKey. Once the chosen step returns, shuffle is called on the PlaybackController.
 */
package app.checkup2

import app.challenges.data.ParticipantDataSource
import app.checkup.usecase.ImportCheckupUseCase
import app.checkup.usecase.MergeCheckupWithQuestionnaireUseCase
import app.coroutines.AppCoroutineDispatchers
import app.questionnaire2.PushQuestionnaireAnswersUseCase
import app.report.type.CheckupType
import app.usecase.CompletableUseCase
import app.workout.PlaybackController

class RefreshHealthProfileUseCase(
    private val checkupRepository: ParticipantDataSource,
    private val pushQuestionnaireAnswersUseCase: PushQuestionnaireAnswersUseCase,
    private val mergeCheckupWithQuestionnaireUseCase: MergeCheckupWithQuestionnaireUseCase,
    private val importCheckupUseCase: ImportCheckupUseCase,
    private val explanationsInfoProvider: PlaybackController,
    dispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<String>(dispatchers) {

    override suspend fun execute(params: String?) {
        // A null params throws at the `!!`. An id with no stored checkup fails through error()
        // with an IllegalStateException before any other work is done.
        val checkup = checkupRepository.getParticipantById(params!!) ?: error("Checkup $params not existing")

        when (checkup.checkupType) {
            // A raw checkup must carry a veldarioKey; the `!!` throws if it is null.
            CheckupType.TYPE_CHECKUP_RAW -> importCheckupUseCase(ImportCheckupUseCase.ImportCheckupUseCaseParams(params, checkup.veldarioKey!!))
            CheckupType.TYPE_QUESTIONNAIRE_RAW,
            CheckupType.TYPE_COMBINED -> if (checkup.checkupType == CheckupType.TYPE_COMBINED && checkup.veldarioKey != null) {
                mergeCheckupWithQuestionnaireUseCase(MergeCheckupWithQuestionnaireUseCase.Params(checkup.checkupId!!, checkup.veldarioKey!!, checkup.answerSetId!!))
            } else {

                // The third argument is true only for a combined checkup without a key. Every push
                // here needs a non-null answerSetId, or the `!!` throws.
                pushQuestionnaireAnswersUseCase(
                    PushQuestionnaireAnswersUseCase.PushQuestionnaireAnswersParams(
                        checkup.answerSetId!!,
                        null,
                        checkup.checkupType == CheckupType.TYPE_COMBINED,
                        true,
                        System.currentTimeMillis()
                    )
                )
            }
            else -> mergeCheckupWithQuestionnaireUseCase(MergeCheckupWithQuestionnaireUseCase.Params(checkup.checkupId!!, checkup.veldarioKey!!, checkup.answerSetId!!))
        }

        // Runs only after the chosen branch returns normally, so an exception thrown above skips
        // it.
        explanationsInfoProvider.shuffle()
    }
}

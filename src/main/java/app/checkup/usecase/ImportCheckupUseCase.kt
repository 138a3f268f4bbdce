package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.datetime.Logger
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase
import app.usecase.CompletableUseCase
import contestdata.SyncStateSource

class ImportCheckupUseCase(
    private val checkupRepository: ParticipantDataSource,
    private val migrateNewQuestionnaireOrCheckupUseCase: GetQuestionGroupsWithActiveQuestionsUseCase,
    private val setVeldarioKeyUseCase: SaveVireoKeyUseCase,
    private val goalSettingsProvider: SyncStateSource,
    private val logger: Logger,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<ImportCheckupUseCase.ImportCheckupUseCaseParams>(
    coroutineDispatchers = appCoroutineDispatchers
) {
    data class ImportCheckupUseCaseParams(
        val checkupId: String,
        val veldarioKey: String
    )

    /**
     * Throws on null params before any step runs.
     */
    override suspend fun execute(params: ImportCheckupUseCaseParams?) {
        logger.log("Test IMPORT")
        /**
         * The steps run in order; an exception stops the later ones, so a failed lookup or
         * migration leaves the key unsaved and stop() is not called.
         */
        checkupRepository.findParticipant(params!!.checkupId, params.veldarioKey)
        migrateNewQuestionnaireOrCheckupUseCase(null)
        setVeldarioKeyUseCase(
            SaveVireoKeyUseCase.SaveVireoKeyParams(params.veldarioKey, params.checkupId)
        )
        goalSettingsProvider.stop()
    }
}

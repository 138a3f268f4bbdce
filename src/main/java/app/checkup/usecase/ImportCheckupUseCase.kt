/*
 * Imports a checkup for a given id and key as one suspend step. The secondary constructor builds
 * the migration use case itself from the participant source and the questionnaire use case's
 * repository, so both constructors end in the same dependencies. execute runs its calls in a fixed
 * order: look up the participant, migrate, save the key with the checkup id, then stop the sync
 * source.
 */
package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.datetime.Logger
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase
import app.questionnaire2.MigrateQuestionnaireCheckupUseCase
import app.usecase.CompletableUseCase
import contestdata.SyncStateSource

class ImportCheckupUseCase(
    private val checkupRepository: ParticipantDataSource,
    private val migrateNewQuestionnaireOrCheckupUseCase: MigrateQuestionnaireCheckupUseCase,
    private val setVeldarioKeyUseCase: SaveVireoKeyUseCase,
    private val goalSettingsProvider: SyncStateSource,
    private val logger: Logger,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<ImportCheckupUseCase.ImportCheckupUseCaseParams>(
    coroutineDispatchers = appCoroutineDispatchers
) {
    /**
     * The form that the generated provider (com.veldario.feed.ui.news.SwitchingProvider) calls with
     * the questionnaire's use case: the migration runs over that use case's questionnaire repository.
     */
    constructor(
        checkupRepository: ParticipantDataSource,
        questionGroupsUseCase: GetQuestionGroupsWithActiveQuestionsUseCase,
        setVeldarioKeyUseCase: SaveVireoKeyUseCase,
        goalSettingsProvider: SyncStateSource,
        logger: Logger,
        appCoroutineDispatchers: AppCoroutineDispatchers
    ) : this(
        checkupRepository,
        MigrateQuestionnaireCheckupUseCase(checkupRepository, questionGroupsUseCase.questionnaireRepository, appCoroutineDispatchers),
        setVeldarioKeyUseCase, goalSettingsProvider, logger, appCoroutineDispatchers
    )

    data class ImportCheckupUseCaseParams(
        val checkupId: String,
        val veldarioKey: String
    )

    /**
     * params is required; a null value throws at the !! before any call is made.
     */
    override suspend fun execute(params: ImportCheckupUseCaseParams?) {
        logger.log("Test IMPORT")
        checkupRepository.findParticipant(params!!.checkupId, params.veldarioKey)
        // Migration runs only after the participant lookup has returned and takes no parameter.
        migrateNewQuestionnaireOrCheckupUseCase(null)
        setVeldarioKeyUseCase(
            SaveVireoKeyUseCase.SaveVireoKeyParams(params.veldarioKey, params.checkupId)
        )
        // Stopping the sync source comes last and is reached only if every earlier call returned
        // without throwing.
        goalSettingsProvider.stop()
    }
}

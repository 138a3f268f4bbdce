/*
 * Syncs non-raw checkups held in the ParticipantDataSource in two phases. First, every local entry
 * with versionNumber 0 becomes a request item, with data fetched from RemoteApi by its
 * answerSetId, and all of them are saved as one batch. Then the page after the highest local
 * versionNumber is requested and applied. Items of type 4 are deleted locally, and the others
 * either refresh the answer set of an existing entry or create the missing entry and its answer
 * set. The order matters because the maximum is taken from the list loaded before the upload.
 */
package app.checkup2

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.health.SaveHealthProfileRequestItem
import app.model.copy
import app.questionnaire.QuestionnaireAnswerSet
import app.remote.api.RemoteApi
import app.report.type.CheckupType
import app.usecase.CompletableUseCase

/**
 * Uploads unsynced health profiles and applies the synced ones from the remote side.
 */
class SyncCheckupsUseCase(
    private val checkupRepository: ParticipantDataSource,
    private val questionnaireRepository: RemoteApi,
    dispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<Void?>(dispatchers) {

    override suspend fun execute(params: Void?) {
        syncCheckups()
    }

    suspend fun syncCheckups() {

        // Handle unsynced ones
        val checkups = checkupRepository.getAllParticipants()
            .filter { it.checkupType != CheckupType.TYPE_CHECKUP_RAW }

        // A versionNumber of 0 marks a profile that was never synced.
        val unsynced = checkups.filter { it.versionNumber == 0 }

        val upload = unsynced
            .map { healthProfile ->
                SaveHealthProfileRequestItem(
                    healthProfile.id,
                    healthProfile.checkupType.typeId,
                    healthProfile.date,
                    questionnaireRepository.fetchRecipes(healthProfile.answerSetId)
                )
            }

        // Skips the save call when nothing is pending, so an empty batch is never sent.
        if (upload.isNotEmpty()) {
            checkupRepository.saveParticipants(upload)
        }

        // Handle synced ones

        val maxSyncId = checkups
            .maxOfOrNull { it.versionNumber } ?: 0

        // maxSyncId comes from the list loaded before the upload and is 0 when there are no local
        // checkups. Example: local versions 0, 3 and 7 request the page after 7.
        val syncedItems = checkupRepository.getParticipantsPage(maxSyncId)

        // type 4 marks items deleted on the remote side
        val deleteSynced = syncedItems.filter { it.type == 4 }
        deleteSynced.forEach { item ->
            checkupRepository.deleteChallenge(item.id)
        }

        val updatedSynced = syncedItems.filter { it.type != 4 }

        // Deletions have already been applied before these updates run.
        for (item in updatedSynced) {
            val localItem = checkupRepository.getParticipantById(item.id)
            val answerSetId = localItem?.answerSetId

            // An existing entry with an answer set has it replaced: deleteOffer runs first, then
            // saveSettings stores the remote result.
            if (answerSetId != null) {
                questionnaireRepository.deleteOffer(answerSetId)
                questionnaireRepository.saveSettings(answerSetId, QuestionnaireAnswerSet(0, item.result, answerSetId, 0))
            } else {
                // A new entry is created only when none exists locally. Its date comes from
                // finishedAt when present, and its type is mapped by fromTypeId.
                if (localItem == null) {
                    val answer = checkupRepository.upsertParticipant(item.id, item.type, item.finishedAt, QuestionnaireAnswerSet(0, item.result, item.id, null))
                    val answerWithMetadata = answer.copy(date = item.finishedAt ?: answer.date,
                        checkupType = CheckupType.fromTypeId(item.type))
                    checkupRepository.saveParticipant(answerWithMetadata)
                }

                // This runs both for new entries and for existing entries without an answerSetId,
                // keyed by the item's id.
                questionnaireRepository.saveSettings(item.id, QuestionnaireAnswerSet(0, item.result, item.id, 0))
                checkupRepository.removeParticipant(item.id, item.id)
            }

            // Every non-deleted item ends here with its versNr recorded, whichever branch ran.
            checkupRepository.updatePlace(item.id, item.versNr)
        }
    }
}

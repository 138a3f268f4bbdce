/*
 * Reads all stored participants once and keys every decision on the first raw-questionnaire and
 * the first combined entry among them. Without a usable raw entry it only deletes. Otherwise it
 * first updates the remote answer set and then rewrites the participants locally, all in sequence
 * within one call.
 */
package app.questionnaire2

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.remote.api.RemoteApi
import app.report.type.CheckupType
import app.usecase.CompletableUseCase

/**
 * Links the combined checkup to the raw questionnaire checkup's answer set and turns it into
 * the questionnaire checkup; without a raw questionnaire answer set, all combined checkups are deleted.
 */
class MigrateQuestionnaireCheckupUseCase(
  private val checkupRepository: ParticipantDataSource,
  private val questionnaireRepository: RemoteApi,
  appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<Void>(appCoroutineDispatchers) {

  override suspend fun execute(params: Void?) = collectGroups()

  suspend fun collectGroups() {

    val participants = checkupRepository.loadParticipants()

    // Only the first match of each type is used; any further entries of the same type are left
    // untouched on the non-deleting path.
    val questionnaireParticipant =
      participants.firstOrNull { it.checkupType == CheckupType.TYPE_QUESTIONNAIRE_RAW }
    val challengeParticipant =
      participants.firstOrNull { it.checkupType == CheckupType.TYPE_COMBINED }

    val questionnaireAnswerSetId = questionnaireParticipant?.answerSetId

    // A raw participant without an answer set counts as missing: every combined participant, not
    // just the first, is deleted and no remote call is made.
    if (questionnaireParticipant == null || questionnaireAnswerSetId == null) {
      participants
        .filter { it.checkupType == CheckupType.TYPE_COMBINED }
        .forEach { checkupRepository.deleteChallenge(it.id) }
      return
    }

    val challengeAnswerSetId = challengeParticipant?.answerSetId
    // The remote update runs before any local change, so if it throws, no participant is deleted
    // or retyped.
    if (challengeAnswerSetId != null) {
      questionnaireRepository.updateOffer(challengeAnswerSetId, questionnaireAnswerSetId)
    }

    // This runs even when the combined entry has no answer set. Example: raw id 5 and combined id
    // 9 leads to 5 being deleted and 9 being saved with the raw questionnaire type.
    if (challengeParticipant != null) {
      checkupRepository.deleteChallenge(questionnaireParticipant.id)
      checkupRepository.saveChallengeDetails(
        challengeParticipant.id,
        CheckupType.TYPE_QUESTIONNAIRE_RAW
      )
    }
  }
}

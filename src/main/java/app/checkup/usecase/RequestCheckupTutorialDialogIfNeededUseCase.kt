/*
 * Decides, after a one-second pause, whether a checkup should show an explanation dialog. Raw
 * checkups get welcome pages and raw questionnaires get conclusion pages.
 */
package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.explanations2.RequestExplanationPagesUseCase
import app.report.type.CheckupType
import app.usecase.SingleUseCase
import app.workout.PlaybackController
import checkup.explanation.CheckupExplanation
import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.delay

class RequestCheckupTutorialDialogIfNeededUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val requestExplanationPagesUseCase: RequestExplanationPagesUseCase,
    private val explanationsInfoProvider: PlaybackController,
    private val checkupRepository: ParticipantDataSource,
) : SingleUseCase<String, CheckupExplanation?>(appCoroutineDispatchers) {
    override suspend fun execute(params: String?): CheckupExplanation? {
        // The pause runs before every check, so callers wait at least one second even when no
        // dialog results.
        delay(1000L)
        // While the playback controller reports buffering, no dialog is offered at all.
        if (explanationsInfoProvider.isBuffering()) {
            return null
        }
        // A missing checkup yields null, while a null id throws NullPointerException.
        val checkup = checkupRepository.getParticipantById(params!!)
            ?: return null
        // Any other checkup type, such as a combined checkup, gets no dialog.
        return when (checkup.checkupType) {
            CheckupType.TYPE_CHECKUP_RAW -> {
                CheckupExplanation.Welcome(
                    explanationPages = requestExplanationPagesUseCase("PROFILE_CHECKUP"),
                )
            }
            CheckupType.TYPE_QUESTIONNAIRE_RAW -> {
                CheckupExplanation.Conclusion(
                    explanationPages = requestExplanationPagesUseCase("PROFILE_QUESTIONNAIRE"),
                )
            }
            else -> null
        }
    }
}

/*
 * Keeps the registration screen's state for one challenge and saves the tracker connection the
 * participant picks. Callers set the challenge, tracker and draft join data in mutable fields, and
 * the screen reads the ChallengeRegistrationState published through setValue. saveRegistration
 * checks those fields, saves in viewModelScope, and on success publishes a new state; failures go
 * to handleError.
 */
package com.veldario.veldario.challenges.ui.registration

import activity.ActivitySourceState
import androidx.lifecycle.viewModelScope
import challenge.JoinChallengeData
import challenge.JoinChallengeUseCase
import com.veldario.core.ui.NicknameVerifier
import app.factory.ApiErrorMapper
import app.explanations2.ExplanationTextHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.participant.ParticipantSyncUseCase
import app.participant.UpdateNicknameUseCase
import app.participant.UpdatePhotoUseCase
import app.error.ExceptionHandler
import app.challenge.usecase.ObserveChallengeRegistrationDataUseCase
import app.challenge.usecase.RefreshChallengeUseCase
import app.challenge.usecase.SaveSelectedChallengeTrackerConnectionUseCase

class ChallengeRegistrationViewModel constructor(
    val refreshChallengeUseCase: RefreshChallengeUseCase,
    val joinChallengeUseCase: JoinChallengeUseCase,
    val observeChallengeUseCase: ObserveChallengeRegistrationDataUseCase,
    val setDisplayedDialogUseCase: ExplanationTextHandler,
    val deleteImageUseCase: ParticipantSyncUseCase,
    val updateNicknameUseCase: UpdateNicknameUseCase,
    val updatePhotoUseCase: UpdatePhotoUseCase,
    val nicknameVerifier: NicknameVerifier,
    val saveSelectedChallengeTrackerConnectionUseCase: SaveSelectedChallengeTrackerConnectionUseCase,
    val errorResponseParser: ApiErrorMapper,
    val errorTracker: ExceptionHandler,
) : StateViewModel<ChallengeRegistrationState, RegistrationEffect>(
    ChallengeRegistrationState(),
) {
    var challenges: List<ActivitySourceState>? = null
    /**
     * saveRegistration returns early while trackerId is null, and it asserts challengeId non-null,
     * so both must be set first.
     */
    var challengeId: String? = null
    var trackerId: Int? = null
    var isSubmitting: Boolean = false

    @JvmField
    var draft: JoinChallengeData = JoinChallengeData(
        null, 0, "de", null, null, 27,
    )

    /// *********** Tracker Connection **********
    fun saveRegistration(provider: String?, trackerConnectionId: String?, trackerId: String?) {
        if (this.trackerId == null) return
        // Nothing to save when neither the connection nor the provider changed
        if (trackerConnectionId == getValue().currentTrackerConnectionId &&
            provider == getValue().provider
        ) {
            return
        }
        // Here trackerId is the String parameter, which hides the Int field passed as paramId.
        // trackerConnectionId and that parameter must be non-null, or building params throws
        // before anything is launched.
        val params = SaveSelectedChallengeTrackerConnectionUseCase.Params(
            challengeId = challengeId!!,
            trackerConnectionId = trackerConnectionId!!,
            trackerId = trackerId!!,
            paramId = this.trackerId!!,
        )
        // A failed save is routed to handleError, so the state update below is skipped and the
        // state stays unchanged.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }
        viewModelScope.launch(exceptionHandler) {
            saveSelectedChallengeTrackerConnectionUseCase(params)
            // Joining becomes available only once the draft has a nickname.
            val joinAble = draft.nickname != null
            val state = getValue()
            // Copies the rest of the current state and replaces provider, join availability,
            // connection and tracker ids, so the next call's equality check compares against this
            // selection.
            setValue(ChallengeRegistrationState(
                state.challengeName, provider, joinAble, state.parameter, state.imageUrl, state.imageFile, state.nickname,
                true, trackerConnectionId, trackerId, state.textRegistration, state.activitySources
            ))
        }
    }
}

/*
 * Backs the nickname and image settings screen: it loads the participant's stored nickname and
 * photo URL into the view state, keeps the level from a rewards stream in that state, and
 * validates and saves nickname edits. nicknameState holds the last nickname treated as accepted.
 * updateName compares input against it to skip unchanged names, sets it before validating, and
 * puts the earlier value back when validation or a keyboard save fails. Coroutine failures go
 * through NicknameExceptionHandler to the base class's handleException.
 */
package com.veldario.veldario.androidui.features.nicknameimage

import androidx.lifecycle.viewModelScope
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.viewState
import app.participant.ParticipantLogUseCase
import app.participant.ParticipantSyncUseCase
import app.participant.RequestParticipantUseCase
import app.participant.UpdateNicknameUseCase
import app.participant.UpdatePhotoUseCase
import app.rewards2.RewardListUseCase
import nickname.NicknameState
import app.data2.OneShotValue
import profile.ProfileEditState
import com.veldario.core.ui.NicknameVerifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class NicknameAndImageSettingsViewModel constructor(
    private val requestParticipantUseCase: RequestParticipantUseCase,
    private val updateNicknameUseCase: UpdateNicknameUseCase,
    val deleteImageUseCase: ParticipantSyncUseCase,
    val updatePhotoUseCase: UpdatePhotoUseCase,
    private val nicknameVerifier: NicknameVerifier,
    observeAccountPointsWithLevelUseCase: RewardListUseCase,
    refreshParticipantUseCase: ParticipantLogUseCase,
) :
    StateViewModel<NicknameAndImageSettingsState, NicknameAndImageEvent>(NicknameAndImageSettingsState()) {

    init {
        // The refresh is started first, then the rewards stream is collected. A failing stream is
        // caught and passed to handleException, so the collecting job ends without an uncaught
        // exception.
        invokeWithViewState(refreshParticipantUseCase, null)
        viewModelScope.launch {
            observeAccountPointsWithLevelUseCase(null)
                .catch { handleException(it) }
                .collect { pointsWithLevel ->
                    // Mask 3 keeps the image URL and the nickname.
                    viewState = NicknameAndImageSettingsState.copy(viewState, null, null, pointsWithLevel.level.toInt(), 3)
                }
        }
    }

    /**
     * Starts empty until getRegistrationDataIfPossible fills it, so before that only an empty name
     * counts as unchanged.
     */
    private var nicknameState: NicknameState = NicknameState()

    /** The entered nickname and image; the fragment keeps the cropped image file here. */
    var registrationData: ProfileEditState = ProfileEditState()

    /**
     * Loads the participant and shows its stored nickname and image URL. The stored nickname
     * counts as entered, so setting it into the field does not save it again.
     */
    fun getRegistrationDataIfPossible() {
        // If the request yields null, the launch ends and the state is left as it was; thrown
        // failures reach handleException through NicknameExceptionHandler.
        viewModelScope.launch(NicknameExceptionHandler()) {
            val participant = requestParticipantUseCase(RequestParticipantUseCase.Params(false)) ?: return@launch
            // A missing nickname becomes the empty string, so an empty field then matches it and
            // is not saved.
            nicknameState = NicknameState(participant.nickname ?: "")
            registrationData = registrationData.copy(nickname = participant.nickname)
            // Unlike the points collector, this call passes 0 for the level and mask 4.
            viewState = NicknameAndImageSettingsState.copy(viewState, OneShotValue(participant.photoUrl), OneShotValue(participant.nickname ?: ""), 0, 4)
        }
    }

    /**
     * Inner class so it can reach the outer view model; a new instance is created for each launch
     * that uses it.
     */
    private inner class NicknameExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            this@NicknameAndImageSettingsViewModel.handleException(exception)
        }
    }

    fun updateName(name: String, isFromKeyboard: Boolean) {
        // Unchanged input saves nothing, but a keyboard submit still closes the screen.
        if (name == nicknameState.nickname) {
            if (isFromKeyboard) {
                emitEvent(NicknameAndImageEvent.NavigateUp)
            }
            return
        }
        val acceptedState = nicknameState
        // Set before validating and saving, so submitting the same name again while it is in
        // flight counts as unchanged.
        nicknameState = nicknameState.copy(nickname = name)
        // To keep that from happening, a rejected name, or one whose keyboard save fails, is taken
        // back out below, so the next submit of it is checked and saved again.
        val nicknameVerificationError = nicknameVerifier.validate(name)
        if (nicknameVerificationError != null) {
            // Example: with "Bo" accepted and a rejected entry, the state returns to "Bo" and the
            // verifier's texts for that error are shown.
            nicknameState = acceptedState
            emitEvent(
                NicknameAndImageEvent.DisplayError(
                    nicknameVerifier.errorTexts(
                        nicknameVerificationError
                    )
                )
            )
            return
        }
        if (isFromKeyboard) {
            // Launched outside viewModelScope, so the save and navigation are not cancelled when
            // the view model is cleared. NavigateUp is emitted only after updateNicknameUseCase
            // returns without throwing. On failure, the earlier nickname is restored only if no
            // later call has changed nicknameState since.
            GlobalScope.launch(
                Dispatchers.Main.immediate +
                        NicknameExceptionHandler()
            ) {
                updateNicknameUseCase(name)
                emitEvent(NicknameAndImageEvent.NavigateUp)
            }
                .invokeOnCompletion { failure ->
                    if (failure != null && nicknameState.nickname == name) nicknameState = acceptedState
                }
        } else {
            // Edits that are not keyboard submits go to launchMain and do not navigate.
            launchMain(updateNicknameUseCase, name)
        }
    }

}

package com.veldario.login.ui.personaldata.extended

import app.datetime.DateFormatHelper
import app.error2.ErrorDialogMapper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.solvirio.StateViewModel
import solvirio.state
import oauth.Gender
import app.data2.OneShotValue
import participant.ParticipantUpdate
import app.participant.ParticipantPhotoFlowUseCase
import app.participant.UpdateParticipantUseCase
import app.personaldata.PersonalDataErrorMapper
import personaldata.PersonalDataEvent
import app.personaldata.PersonalDataState
import app.personaldata.PersonalDataState2

class PersonalDataExtendedViewModel(
    private val updateParticipantUseCase: UpdateParticipantUseCase,
    val simpleDateFormatter: DateFormatHelper,
    private val errorDialogFactory: ErrorDialogMapper,
    private val observeAppParticipantUseCase: ParticipantPhotoFlowUseCase
) :
    StateViewModel<PersonalDataState2, PersonalDataEvent>(PersonalDataState2()) {

    var pendingFirstName: String? = null

    var pendingLastName: String? = null

    /**
     * Both pending names are cleared on any error, so a later successful update emits no Edited
     * event for names entered before the failure.
     */
    internal fun showError(error: Throwable) {
        pendingLastName = null
        pendingFirstName = null
        state = state.copy(
            showErrorDialog = OneShotValue(errorDialogFactory.toErrorDialogTexts(error)),
            hasError = true
        )
    }

    fun updateParticipant(update: ParticipantUpdate) {
        // Failures of the update call land here rather than with the caller. The error dialog is
        // shown and the error also goes to handleException.
        val exceptionHandler = CoroutineExceptionHandler { _, error ->
            showError(error)
            handleException(error)
        }
        // Main.immediate starts the block at once when already on the main thread, and the state
        // writes after the suspending call run on the main thread.
        GlobalScope.launch(Dispatchers.Main.immediate + exceptionHandler) {
            val updateParticipantResponse = updateParticipantUseCase(update)
            // Edited is emitted only for a non-null response when exactly one of the pending names
            // is non-empty. In every other case the pending names are kept.
            if (updateParticipantResponse != null && (pendingFirstName.isNullOrEmpty() xor pendingLastName.isNullOrEmpty())) {
                state = state.copy(
                    uiEvent = OneShotValue(
                        PersonalDataState.Edited(
                            firstName = pendingLastName,
                            lastName = pendingFirstName,
                            identityType = updateParticipantResponse.identityType,
                            tempAccessCode = updateParticipantResponse.tempAccessCode
                        )
                    )
                )
                pendingFirstName = null
                pendingLastName = null
            }
        }
    }

    fun showErrorMessage(errorMessage: Int) {
        state = state.copy(
            showErrorDialog = OneShotValue(PersonalDataErrorMapper.toErrorDialogTexts(errorMessage)),
            hasError = true
        )
    }

    fun updateGender(gender: Gender) {
        updateParticipant(ParticipantUpdate(gender = gender))
    }
}

package com.veldario.login.ui.personaldata.extended

import app.datetime.DateFormatHelper
import app.error2.ErrorDialogMapper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.personaldata.PersonalDataNavigationAction
import oauth.Gender
import app.data2.OneShotValue
import participant.ParticipantUpdate
import app.participant.ParticipantPhotoFlowUseCase
import app.participant.UpdateParticipantUseCase
import app.personaldata.PersonalDataErrorMapper
import app.personaldata.PersonalDataEvent
import app.personaldata.PersonalDataState
import kotlinx.coroutines.Job

class PersonalDataExtendedViewModel(
    private val updateParticipantUseCase: UpdateParticipantUseCase,
    @JvmField
    val simpleDateFormatter: DateFormatHelper,
    private val errorDialogFactory: ErrorDialogMapper,
    val observeAppParticipantUseCase: ParticipantPhotoFlowUseCase
) :
    StateViewModel<PersonalDataState, PersonalDataEvent>(PersonalDataState()) {

    @JvmField
    var phoneNumber: String? = null

    @JvmField
    var mail: String? = null

    /** The participant observation that the screen's current view started. */
    var participantObservation: Job? = null

    /**
     * The pending mail and phone number are cleared on any error, so a later successful update
     * emits no Edited event for values entered before the failure.
     */
    internal fun showError(error: Throwable) {
        mail = null
        phoneNumber = null
        // Mask 243 replaces the error texts and the flag that hides the progress.
        viewState = PersonalDataState.copy(
            viewState, false, null,
            OneShotValue(ErrorDialogMapper.getErrorDialogTexts(errorDialogFactory, error, null, null, 6)),
            true, null, null, null, null, 243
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
            // Edited is emitted only for a non-null response when exactly one of the pending mail and
            // phone number is non-empty. In every other case they are kept.
            if (updateParticipantResponse != null && (phoneNumber.isNullOrEmpty() xor mail.isNullOrEmpty())) {
                viewState = PersonalDataState.copy(
                    viewState, false,
                    OneShotValue(
                        PersonalDataNavigationAction.Edited(
                            newAccessCode = mail,
                            oldAccessCode = phoneNumber,
                            changed = updateParticipantResponse.identityType,
                            tempAccessCode = updateParticipantResponse.tempAccessCode
                        )
                    ),
                    null, false, null, null, null, null, 253
                )
                phoneNumber = null
                mail = null
            }
        }
    }

    fun showErrorMessage(errorMessage: Int) {
        viewState = PersonalDataState.copy(
            viewState, false, null,
            OneShotValue(PersonalDataErrorMapper.toErrorDialogTexts(errorMessage)),
            true, null, null, null, null, 243
        )
    }

    fun updateGender(gender: Gender) {
        updateParticipant(ParticipantUpdate(gender, null, null, null, null, null, null, null, 254))
    }
}

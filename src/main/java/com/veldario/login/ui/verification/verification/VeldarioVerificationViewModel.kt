/*
 * Drives the verification screen: it holds a VerificationViewState and emits DialogState events
 * through StateViewModel. confirmUser marks the dialog active and launches the confirmation use
 * case in viewModelScope. On success it emits Hidden. On failure a local CoroutineExceptionHandler
 * maps the failure to a dialog event and may start a new registration. reConfirmUser launches the
 * resend through ResendConfirmationCoroutine, which emits its result through this same view model.
 */
package com.veldario.login.ui.verification.verification

import androidx.lifecycle.viewModelScope
import app.account.events.AppUserRegistrationRequest
import app.account.events.ConfirmationRequest
import app.account.events.ReConfirmationResponse
import app.auth.dialog.DialogState
import app.auth.dialog.VerificationViewState
import app.domain.usecase.ClearRegistrationUseCase
import app.domain.usecase.CreateCheckupUseCase
import app.domain.usecase.SaveRegistrationUseCase
import app.error.ExceptionHandler
import app.factory.ApiErrorMapper
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.value
import app.usecase.SingleUseCase
import com.veldario.navigation.login.VerificationMappings as MappingUtils
import com.veldario.veldario.androidui.R
import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.core.ui.toErrorDialogTexts
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.navigation.login.VeldarioAppCodeInformation
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class VeldarioVerificationViewModel(
    val confirmUserUseCase: SaveRegistrationUseCase,
    val registerUserUseCase: CreateCheckupUseCase,
    val errorResponseParser: ApiErrorMapper,
    val reConfirmUserUseCase: SingleUseCase<Any, ReConfirmationResponse>,
    val errorTracker: ExceptionHandler,
) :
    StateViewModel<VerificationViewState, DialogState>(
        VerificationViewState()
    ) {
    fun confirmUser(
        sToken: String,
        information: VeldarioAppCodeInformation,
    ) {
        // copy keeps every other state field and sets dialogActive before the request starts, so
        // the state shows an active dialog while the request runs.
        val state = this.value.copy(dialogActive = true)
        this.value = state
        // Runs only when the launch at the end of this method throws, and emits at most one dialog
        // event per failure.
        val useCaseExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                errorTracker.handle(throwable)
            }

            when (throwable) {
                is UnknownHostException -> {
                    // An UnknownHostException gets a fixed connection-problem dialog with
                    // clearTexts false, whatever the server would have answered.
                    ErrorDialogTexts(
                        R.string.dialog_connection_problems_header,
                        R.string.dialog_connection_problems_description
                    ).also {
                        emitEvent(
                            DialogState.ShowErrorDialog(
                                it,
                                clearTexts = false
                            )
                        )
                    }
                }

                else -> {
                    // parseThrowable may yield null; then errorCode is null, no branch below
                    // matches, and no dialog is emitted.
                    val error = errorResponseParser.parseThrowable(throwable)
                    val errorCode = error?.errorInfo2?.exceptionId
                    var texts: ErrorDialogTexts? = null
                    var closeOldDialog = false
                    // Branches are tried in order; for example, exceptionId 222 gets the old-key
                    // texts with closeOldDialog true, while a parsed error with an unlisted id
                    // such as 300 falls to the last branch and shows its own texts with
                    // closeOldDialog false.
                    when {
                        errorCode == 202 -> {
                            // 202 emits Closed and leaves texts null, so the emit at the end adds
                            // nothing.
                            emitEvent(DialogState.Closed)
                        }

                        errorCode == 208 -> {
                            // Without a temporary access code a new registration is requested
                            if (information.tempAccessCode == null) {
                                // The re-registration with the information's email and phone runs
                                // in its own coroutine, and the error dialog below is emitted
                                // without waiting for it.
                                viewModelScope.launch(VerificationErrorExceptionHandler(CoroutineExceptionHandler.Key, this@VeldarioVerificationViewModel)) {
                                    registerUserUseCase.invoke(AppUserRegistrationRequest(information.email, information.phoneNumber))
                                }
                            }
                            // When MappingUtils.isCodeEmpty holds, the mail texts are used,
                            // otherwise the SMS texts; this choice is made whether or not a
                            // registration was launched.
                            texts = if (MappingUtils.isCodeEmpty(information)) {
                                ErrorDialogTexts(
                                    R.string.sign_in_mail_key_invalid_head,
                                    R.string.sign_in_mail_key_invalid_description
                                )
                            } else {
                                ErrorDialogTexts(
                                    R.string.sign_in_sms_key_invalid_head,
                                    R.string.sign_in_sms_key_invalid_description
                                )
                            }
                            closeOldDialog = true
                        }

                        errorCode == 222 -> {
                            texts = if (MappingUtils.isCodeEmpty(information)) {
                                ErrorDialogTexts(
                                    R.string.sign_in_mail_key_invalid_head,
                                    R.string.sign_in_mail_key_old_description
                                )
                            } else {
                                ErrorDialogTexts(
                                    R.string.sign_in_sms_key_invalid_head,
                                    R.string.sign_in_sms_key_old_description
                                )
                            }
                            closeOldDialog = true
                        }

                        // The error != null check lets error be used without null handling; the
                        // header is fixed, but the body comes from the parsed error.
                        errorCode == 261 && error != null -> {
                            texts = ErrorDialogTexts(
                                StringOrResource(R.string.sign_in_mail_key_invalid_head),
                                error.toErrorDialogTexts().body
                            )
                            closeOldDialog = true
                        }

                        // Any other parsed error shows its own texts and leaves clearTexts false.
                        error != null -> {
                            texts = error.toErrorDialogTexts()
                        }
                    }
                    // run is skipped when texts is null, which happens for 202 and for unparsed
                    // errors.
                    texts?.run {
                        emitEvent(
                            DialogState.ShowErrorDialog(
                                this,
                                clearTexts = closeOldDialog
                            )
                        )
                    }
                }
            }
        }
        // Hidden is emitted only when the use case returns normally; a throw skips it and goes to
        // useCaseExceptionHandler instead.
        viewModelScope.launch(useCaseExceptionHandler) {
            // Sends the token and the information's temporary access code, which may be null, with
            // null as the third field.
            confirmUserUseCase.invoke(ConfirmationRequest(sToken, information.tempAccessCode, null))
            emitEvent(DialogState.Hidden)
        }
    }

    /**
     * Sends the confirmation mail again ([reConfirmUserUseCase]: LoginApi.resendConfirmMail);
     * [ResendConfirmationCoroutine] hands the new temporary access code, address and send time on
     * as a ReSentConfirmation event. A failure goes to handleException.
     */
    fun reConfirmUser() {
        viewModelScope.launch(VerificationLoggingExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            // Unit is the resend params, and this view model receives the emitted
            // ReSentConfirmation event.
            ResendConfirmationCoroutine(reConfirmUserUseCase, Unit, this@VeldarioVerificationViewModel).invoke()
        }
    }
}

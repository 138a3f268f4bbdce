package com.veldario.contest.ui.register;

import app.contest.state.NavigationEvent;
import app.mapstyle.ResourceStrings;
import app.solvirio.StateViewModel;
import app.solvirio.ViewModelStateExtensionsKt;
import com.veldario.core.remote.error.VeldarioError2;
import com.veldario.core.ui.ErrorDialogTexts;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.net.UnknownHostException;

/**
 * Turns a failed registration into an error dialog event and then reports the throwable.
 */
public final class ContestRegistrationErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel errorCallback;
    public final ContestRegistrationViewModel viewModel;

    public ContestRegistrationErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel, ContestRegistrationViewModel contestRegistrationViewModel) {
        super(key);
        this.errorCallback = stateViewModel;
        this.viewModel = contestRegistrationViewModel;
    }

    // Error 554 means the chosen nickname is already taken.
    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        // Starts PostJoinErrorContinuation first, whichever dialog is chosen below.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.j0_2.e(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 0, new PostJoinErrorContinuation(this.viewModel, th, null));
        VeldarioError2 parseThrowable = this.viewModel.errorResponseParser.parseThrowable(th);
        // Precedence: exception id 554, then UnknownHostException, then yx.j_2 with the server
        // text, else the message, else the class name. Anything else shows unknown_error_head as
        // both title and body.
        ErrorDialogTexts errorDialogTexts = (parseThrowable == null || parseThrowable.errorInfo.exceptionId != 554) ? th instanceof UnknownHostException ? new ErrorDialogTexts(ResourceStrings.dialog_connection_problems_header, ResourceStrings.dialog_connection_problems_description) : th instanceof yx.j_2 ? new ErrorDialogTexts(ResourceStrings.operation_failed_head, (parseThrowable != null && parseThrowable.errorInfo != null && parseThrowable.errorInfo.exceptionText != null) ? parseThrowable.errorInfo.exceptionText : th.getMessage() == null ? th.getClass().getSimpleName() : th.getMessage()) : new ErrorDialogTexts(ResourceStrings.unknown_error_head, ResourceStrings.unknown_error_head) : new ErrorDialogTexts(ResourceStrings.contest_registration_invalid_nickname_header, ResourceStrings.contest_registration_invalid_nickname_description_aready_taken);
        ViewModelStateExtensionsKt.emitEvent(this.viewModel, new NavigationEvent.DisplayError(errorDialogTexts));
        // Runs for every error, after the dialog event has been emitted.
        this.errorCallback.handleException(th);
    }
}

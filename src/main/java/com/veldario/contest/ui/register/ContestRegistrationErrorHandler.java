/*
 * Handles uncaught exceptions from the contest registration coroutines in three steps: it launches
 * a follow-up coroutine in the view model's scope, picks dialog texts from the failure and emits
 * them as a display-error navigation event, then passes the throwable to the shared StateViewModel
 * handler. As a coroutine context element it runs only when installed in the context of a
 * coroutine that fails with an exception it does not catch.
 */
package com.veldario.contest.ui.register;

import app.contest.state.NavigationEvent;
import com.veldario.veldario.androidui.R;
import app.solvirio.StateViewModel;
import app.solvirio.ViewModelStateExtensionsKt;
import com.veldario.core.remote.error.VeldarioError2;
import com.veldario.core.ui.ErrorDialogTexts;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.net.UnknownHostException;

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
        // The follow-up work is launched, not awaited, so dialog selection below goes ahead at
        // once; it gets the same view model and throwable.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PostJoinErrorContinuation(this.viewModel, th).invoke(continuation));
        VeldarioError2 parseThrowable = this.viewModel.errorResponseParser.parseThrowable(th);
        // Cases are tested in order: code 554 from the parsed error wins, then
        // UnknownHostException gives the connection texts, then an HttpException shows the
        // server's exceptionText, else the throwable's message, else its simple class name;
        // anything else gets the unknown-error texts. Example: an HttpException that parses to
        // null and has a null message shows "HttpException".
        ErrorDialogTexts errorDialogTexts = (parseThrowable == null || parseThrowable.getErrorInfo2().exceptionId != 554) ? th instanceof UnknownHostException ? new ErrorDialogTexts(R.string.dialog_connection_problems_header, R.string.dialog_connection_problems_description) : th instanceof retrofit2.HttpException ? new ErrorDialogTexts(R.string.operation_failed_head, (parseThrowable != null && parseThrowable.getErrorInfo2() != null && parseThrowable.getErrorInfo2().exceptionText != null) ? parseThrowable.getErrorInfo2().exceptionText : th.getMessage() == null ? th.getClass().getSimpleName() : th.getMessage()) : new ErrorDialogTexts(R.string.unknown_error_head, R.string.unknown_error_head) : new ErrorDialogTexts(R.string.contest_registration_invalid_nickname_header, R.string.contest_registration_invalid_nickname_description_aready_taken);
        ViewModelStateExtensionsKt.emitEvent(this.viewModel, new NavigationEvent.DisplayError(errorDialogTexts));
        this.errorCallback.handleException(th);
    }
}

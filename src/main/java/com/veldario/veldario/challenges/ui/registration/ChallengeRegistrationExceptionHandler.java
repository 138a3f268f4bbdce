/*
 * Coroutine exception handler for the registration view model. On a failure it starts the join
 * error handling in a new coroutine in the view model's scope and maps the throwable to a pair of
 * dialog text resources. It then emits a DisplayError effect carrying those texts and finally
 * passes the throwable to a separate StateViewModel. The same throwable thus reaches three
 * consumers in that fixed order.
 */
package com.veldario.veldario.challenges.ui.registration;

import com.veldario.veldario.androidui.R;

import androidx.lifecycle.j0_2;

import com.veldario.core.remote.error.VeldarioError2;
import com.veldario.core.ui.ErrorDialogTexts;

import java.net.UnknownHostException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import app.solvirio.StateViewModel;
import app.solvirio.ViewModelStateExtensionsKt;
import app.ids.StringResources;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ChallengeRegistrationExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel errorReceiver;
    public final ChallengeRegistrationViewModel viewModel;

    /**
     * The key is forwarded to the context element so the coroutine machinery can find this handler
     * when it is placed in a context.
     */
    public ChallengeRegistrationExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel, ChallengeRegistrationViewModel challengeRegistrationViewModel) {
        super(key);
        this.errorReceiver = stateViewModel;
        this.viewModel = challengeRegistrationViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        ChallengeRegistrationViewModel challengeRegistrationViewModel = this.viewModel;
        // joinErrorHandler runs in a newly launched coroutine, so the lines below do not wait for
        // it before building and emitting the dialog effect.
        BuildersKt.launch(j0_2.e(challengeRegistrationViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> JoinErrorHandlerKt.joinErrorHandler(challengeRegistrationViewModel, exception, continuation));
        // parseThrowable may return null, and the choice below then skips the server code check.
        // For example, an UnknownHostException that parses to null gets the connection-problems
        // texts, while any other unparsed throwable gets the unknown-error texts.
        VeldarioError2 error = this.viewModel.getErrorResponseParser().parseThrowable(exception);
        // Code 554 means the chosen nickname is already taken.
        ErrorDialogTexts errorDialogTexts = error != null && error.getErrorInfo2().exceptionId == 554 ? new ErrorDialogTexts(R.string.contest_registration_invalid_nickname_header, R.string.contest_registration_invalid_nickname_description_aready_taken) : exception instanceof UnknownHostException ? new ErrorDialogTexts(R.string.dialog_connection_problems_header, R.string.dialog_connection_problems_description) : new ErrorDialogTexts(R.string.unknown_error_head, R.string.unknown_error_head);
        ViewModelStateExtensionsKt.emitEvent(this.viewModel, new RegistrationEffect.DisplayError(errorDialogTexts));
        // The StateViewModel receives the raw throwable last, after the dialog effect has already
        // been emitted.
        this.errorReceiver.handleError(exception);
    }
}

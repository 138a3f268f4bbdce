/*
 * Turns failures in contest group coroutines into a message event on ContestGroupViewModel.
 * handleException first asks the view model's error parser for a server-supplied text, then falls
 * back to the Exception's localized message, and emits ContestGroupEvent.ShowMessage with
 * whichever text it found. When neither source gives text, it only logs the throwable's message.
 */
package com.veldario.contest.ui.detail.group;

import com.veldario.core.remote.error.ErrorInfo2;
import com.veldario.core.remote.error.VeldarioError2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger;

import app.solvirio.ViewModelStateExtensionsKt;

public final class ContestGroupExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ContestGroupViewModel viewModel;

    public ContestGroupExceptionHandler(CoroutineExceptionHandler.Key key, ContestGroupViewModel contestGroupViewModel) {
        super(key);
        this.viewModel = contestGroupViewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        String str;
        ErrorInfo2 errorInfo;
        VeldarioError2 parseThrowable = this.viewModel.errorResponseParser.parseThrowable(th);
        // A null parse result, missing error info and missing text all lead to the fallback. A
        // Throwable that is not an Exception, such as an Error, then yields no text.
        if (parseThrowable == null || (errorInfo = parseThrowable.getErrorInfo2()) == null || (str = errorInfo.exceptionText) == null) {
            Exception exc = th instanceof Exception ? (Exception) th : null;
            if (exc != null) {
                str = exc.getLocalizedMessage();
            } else {
                str = null;
            }
        }
        // When no text was found, the user sees nothing and the failure only appears in the log.
        if (str != null) {
            ViewModelStateExtensionsKt.emitEvent(this.viewModel, new ContestGroupEvent.ShowMessage(str));
        } else {
            Logger.INSTANCE.error(new StringBuilder("Unexpected Error: ").append(th.getLocalizedMessage()).toString());
        }
    }
}

/*
 * Sends exceptions thrown inside coroutines of the questionnaire screen to a StateViewModel, by
 * sitting in the coroutine context under the constructor's key and calling the view model's
 * handleException with each throwable.
 */
package com.veldario.questionnaire.ui.questionnaire;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.solvirio.StateViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorReportingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel errorReporter;

    public ErrorReportingHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel) {
        super(key);
        this.errorReporter = stateViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.errorReporter.handleException(th);
    }
}

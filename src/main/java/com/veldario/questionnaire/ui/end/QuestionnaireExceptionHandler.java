/*
 * Coroutine exception handler that passes every uncaught coroutine exception to a StateViewModel.
 * It is a context element stored under the key given to its constructor.
 */
package com.veldario.questionnaire.ui.end;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.solvirio.StateViewModel;

public final class QuestionnaireExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public final StateViewModel errorReporter;

    public QuestionnaireExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel errorReporter) {
        super(key);
        this.errorReporter = errorReporter;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The coroutine context is ignored, and only the throwable reaches the view model.
        errorReporter.handleException(exception);
    }
}

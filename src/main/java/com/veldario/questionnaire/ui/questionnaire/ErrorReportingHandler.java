package com.veldario.questionnaire.ui.questionnaire;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.solvirio.StateViewModel;

import rt.a_2;
import rt.f_2;

/**
 * Coroutine exception handler that forwards every uncaught coroutine failure to the view model's
 * handleException. The coroutine context argument is ignored.
 */
public final class ErrorReportingHandler extends a_2 implements CoroutineExceptionHandler {
    public final StateViewModel errorReporter;

    public ErrorReportingHandler(CoroutineExceptionHandler.a_2 key, StateViewModel stateViewModel) {
        super(key);
        this.errorReporter = stateViewModel;
    }

    @Override
    public void handleException(f_2 coroutineContext, Throwable th) {
        this.errorReporter.handleException(th);
    }
}

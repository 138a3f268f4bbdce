package offer.model;

import app.solvirio.StateViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

import rt.a_2;
import rt.f_2;

public final class CoroutineErrorHandler extends a_2 implements CoroutineExceptionHandler {
    public final StateViewModel errorReporter;

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, StateViewModel errorReporter) {
        super(key);
        this.errorReporter = errorReporter;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(f_2 context, Throwable exception) {
        this.errorReporter.handleException(exception);
    }
}

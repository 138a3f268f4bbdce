/*
 * Coroutine exception handler that reports each uncaught failure twice: first into the
 * personal-data screen state as error dialog texts, then to the shared StateViewModel logger.
 */
package app.personaldata;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.solvirio.StateViewModel;

public final class CombinedExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel logger;
    public final PersonalDataViewModel viewModel;

    public CombinedExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel, PersonalDataViewModel personalDataViewModel) {
        super(key);
        this.logger = stateViewModel;
        this.viewModel = personalDataViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        // The state update comes first, so the error dialog texts are already stored even if the
        // logging call afterwards throws.
        PersonalDataViewModel.handleError(this.viewModel, exception);
        this.logger.handleException(exception);
    }
}

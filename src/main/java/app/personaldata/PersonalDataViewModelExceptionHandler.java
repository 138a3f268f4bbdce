/*
 * Coroutine exception handler that sends each uncaught failure to
 * PersonalDataViewModel.handleError, so it appears as error dialog texts in the screen state;
 * unlike the combined handler it does no logging.
 */
package app.personaldata;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PersonalDataViewModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PersonalDataViewModel viewModel;

    public PersonalDataViewModelExceptionHandler(CoroutineExceptionHandler.Key key, PersonalDataViewModel personalDataViewModel) {
        super(key);
        this.viewModel = personalDataViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        PersonalDataViewModel.handleError(this.viewModel, exception);
    }
}

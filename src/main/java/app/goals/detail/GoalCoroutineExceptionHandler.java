/*
 * Turns an exception that escapes a coroutine running with this handler into an error event on the
 * goal detail view model. The throwable is mapped to dialog texts through the view model's error
 * dialog factory and emitted wrapped in ViewState.Error.
 */
package app.goals.detail;

import app.error2.ErrorDialogMapper;
import app.solvirio.ViewModelStateExtensionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GoalCoroutineExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final GoalDetailViewModel viewModel;

    public GoalCoroutineExceptionHandler(CoroutineExceptionHandler.Key key, GoalDetailViewModel goalDetailViewModel) {
        super(key);
        this.viewModel = goalDetailViewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable t) {
        GoalDetailViewModel viewModel = this.viewModel;
        ViewModelStateExtensionsKt.emitEvent(viewModel,
                new ViewState.Error(ErrorDialogMapper.getErrorDialogTexts(viewModel.getErrorDialogFactory(), t, null, null, 6)));
    }
}

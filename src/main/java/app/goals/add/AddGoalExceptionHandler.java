/*
 * Coroutine exception handler tied to one AddGoalViewModel: any throwable that reaches it is
 * mapped by that view model's errorDialogFactory to dialog texts and emitted as an
 * ErrorViewState.Shown event, so a failing coroutine surfaces as an error dialog.
 */
package app.goals.add;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.error2.ErrorDialogMapper;

import app.solvirio.ViewModelStateExtensionsKt;

public final class AddGoalExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AddGoalViewModel viewModel;

    public AddGoalExceptionHandler(CoroutineExceptionHandler.Key key, AddGoalViewModel addGoalViewModel) {
        // The caller supplies the key that identifies this element in the coroutine context.
        super(key);
        this.viewModel = addGoalViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        AddGoalViewModel addGoalViewModel = this.viewModel;
        ViewModelStateExtensionsKt.emitEvent(addGoalViewModel, new ErrorViewState.Shown(ErrorDialogMapper.getErrorDialogTexts(addGoalViewModel.errorDialogFactory, exception, null, null, 6)));
    }
}

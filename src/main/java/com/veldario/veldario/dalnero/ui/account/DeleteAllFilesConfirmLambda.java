/*
 * Accept action of the delete-all-files confirmation: it launches DeleteAllFilesCoroutine with the
 * view model's refreshMediaItemsUseCase and returns immediately. The coroutine lives in the view
 * model's scope, so clearing that view model cancels unfinished work, and any uncaught exception
 * is routed to DeleteAllFilesExceptionHandler. Unlike the delete-all-data handler, this one passes
 * the view model to its exception handler only once.
 */
package com.veldario.veldario.dalnero.ui.account;

import androidx.lifecycle.ViewModelKt;
import app.media2.RefreshMediaItemsUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteAllFilesConfirmLambda extends Lambda implements Function0 {
    public final AccountFragment fragment;

    public DeleteAllFilesConfirmLambda(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AccountViewModel accountViewModel = this.fragment.accountViewModel;
        RefreshMediaItemsUseCase refreshMediaItemsUseCase = accountViewModel.refreshMediaItemsUseCase;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        DeleteAllFilesExceptionHandler exceptionHandler = new DeleteAllFilesExceptionHandler(key, accountViewModel);
        // Launched in the view model scope with the default start mode
        BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), exceptionHandler, CoroutineStart.DEFAULT, new DeleteAllFilesCoroutine(refreshMediaItemsUseCase, null, null, accountViewModel));
        return Unit.INSTANCE;
    }
}

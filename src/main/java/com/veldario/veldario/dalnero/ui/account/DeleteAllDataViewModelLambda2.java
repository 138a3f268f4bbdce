/*
 * Accept action of the last-warning dialog: it starts the delete-all-data work as a coroutine and
 * returns at once without waiting for it. The coroutine runs DeleteAllDataCoroutine with the view
 * model's registerParticipantUseCase in the view model's scope, so it is cancelled when that view
 * model is cleared. Uncaught failures go to DeleteAllDataExceptionHandler instead of crashing.
 */
package com.veldario.veldario.dalnero.ui.account;

import androidx.lifecycle.ViewModelKt;
import app.domain.usecase.RegisterParticipantUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteAllDataViewModelLambda2 extends Lambda implements Function0 {
    public final AccountFragment fragment;

    public DeleteAllDataViewModelLambda2(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AccountViewModel accountViewModel = this.fragment.accountViewModel;
        RegisterParticipantUseCase registerParticipantUseCase = accountViewModel.registerParticipantUseCase;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        DeleteAllDataExceptionHandler exceptionHandler = new DeleteAllDataExceptionHandler(key, accountViewModel, accountViewModel);
        // Launched in the view model scope with the default start mode
        BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), exceptionHandler, CoroutineStart.DEFAULT, new DeleteAllDataCoroutine(registerParticipantUseCase, null, null, accountViewModel));
        return Unit.INSTANCE;
    }
}

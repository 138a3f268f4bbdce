/*
 * Handles uncaught failures of the redeem coroutine launched in the reward detail view model's
 * scope. The view model's response parser first parses the throwable. When that yields an error,
 * the error is mapped to dialog texts and emitted as an ErrorResult event. The throwable is then
 * always passed to the state view model's own handleException.
 */
package com.veldario.veldario.dalnero.ui.reward;

import com.veldario.core.remote.error.VeldarioError2;
import com.veldario.core.ui.ErrorDialogTexts;
import com.veldario.core.ui.ErrorDialogTextsKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.result.ViewResult;

import app.solvirio.StateViewModel;
import app.solvirio.ViewModelStateExtensionsKt;

public final class RedeemExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel stateViewModel;
    public final RewardDetailViewModel this$0;

    public RedeemExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel2, RewardDetailViewModel rewardDetailViewModel) {
        super(key);
        this.stateViewModel = stateViewModel2;
        this.this$0 = rewardDetailViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        RewardDetailViewModel rewardDetailViewModel = this.this$0;
        VeldarioError2 veldarioError = rewardDetailViewModel.responseParser.parseThrowable(throwable);
        // A null parse result skips the error event, so no dialog texts are emitted for that
        // throwable, but the state handler call below still runs.
        if (veldarioError != null) {
            ErrorDialogTexts texts = ErrorDialogTextsKt.toErrorDialogTexts(veldarioError);
            ViewModelStateExtensionsKt.emitEvent(rewardDetailViewModel, new ViewResult.ErrorResult(texts));
        }
        this.stateViewModel.handleException(throwable);
    }
}

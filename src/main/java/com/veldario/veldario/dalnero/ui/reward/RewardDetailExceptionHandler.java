/*
 * Coroutine exception handler for reward detail work that behaves like the redeem handler. The
 * view model's response parser parses the throwable, and a non-null result becomes dialog texts
 * emitted as an ErrorResult event. The throwable then always goes to the state view model's
 * handleException.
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

public final class RewardDetailExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final StateViewModel stateViewModel;
    public final RewardDetailViewModel this$0;

    public RewardDetailExceptionHandler(CoroutineExceptionHandler.Key key, StateViewModel stateViewModel2, RewardDetailViewModel rewardDetailViewModel) {
        super(key);
        this.stateViewModel = stateViewModel2;
        this.this$0 = rewardDetailViewModel;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        RewardDetailViewModel rewardDetailViewModel = this.this$0;
        VeldarioError2 veldarioError = rewardDetailViewModel.responseParser.parseThrowable(throwable);
        if (veldarioError != null) {
            ErrorDialogTexts texts = ErrorDialogTextsKt.toErrorDialogTexts(veldarioError);
            ViewModelStateExtensionsKt.emitEvent(rewardDetailViewModel, new ViewResult.ErrorResult(texts));
        }
        // This runs after the optional event, so the state view model sees every failure,
        // including those the parser could not turn into an error.
        this.stateViewModel.handleException(throwable);
    }
}

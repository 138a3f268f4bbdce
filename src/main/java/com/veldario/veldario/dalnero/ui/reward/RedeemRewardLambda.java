/*
 * Runs when the user accepts the redeem dialog. It switches the redeem button into its loading
 * look, then launches RedeemRewardRoutine in the view model's scope with parameters taken from the
 * fragment's bundle and the view model's current state. The fragment's viewModel and bundle must
 * both be set before this is invoked; if either is missing, UninitializedPropertyAccessException
 * is thrown after the button changes were already applied and before any request starts.
 */
package com.veldario.veldario.dalnero.ui.reward;

import androidx.lifecycle.ViewModelKt;

import com.veldario.navigation.dalnero.RewardDetailBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import app.reward5.RedeemRewardUseCase;

import app.solvirio.ViewModelStateExtensionsKt;

public final class RedeemRewardLambda extends Lambda implements Function0 {
    public final RewardDetailFragment this$0;

    public RedeemRewardLambda(RewardDetailFragment rewardDetailFragment) {
        super(0);
        this.this$0 = rewardDetailFragment;
    }

    @Override
    public Object invoke() {
        RewardDetailFragment rewardDetailFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = RewardDetailFragment.bindingProperties;
        // 0 is View.VISIBLE and 8 below is View.GONE, so the progress indicator takes the label's
        // place; the button is then disabled so it takes no further taps.
        rewardDetailFragment.getBinding().redeemProgress.setVisibility(0);
        this.this$0.getBinding().redeemButtonText.setVisibility(8);
        this.this$0.getBinding().redeemButton.setEnabled(false);
        RewardDetailFragment rewardDetailFragment2 = this.this$0;
        RewardDetailViewModel rewardDetailViewModel = rewardDetailFragment2.viewModel;
        if (rewardDetailViewModel != null) {
            RewardDetailBundle rewardDetailBundle = rewardDetailFragment2.bundle;
            if (rewardDetailBundle != null) {
                // The reward id must be non-null; a null id throws here, before the routine is
                // built or launched.
                Intrinsics.checkNotNullParameter(rewardDetailBundle.getIdReward(), "id");
                // Reward name (its title) and tokens paid (its cost) are read from the view-model state at
                // click time.
                // tokensPaid is sent as a decimal string, so 250 becomes "250". Failures go to
                // RedeemExceptionHandler.
                RedeemRewardRoutine redeemRewardRoutine = new RedeemRewardRoutine(rewardDetailViewModel.redeemRewardUseCase, new RedeemRewardUseCase.Params(rewardDetailBundle.getIdReward(), ViewModelStateExtensionsKt.getValue(rewardDetailViewModel).title, String.valueOf(ViewModelStateExtensionsKt.getValue(rewardDetailViewModel).cost)), rewardDetailViewModel);
                // The view model is passed twice: once as the state view model to notify and once
                // as the owner of the response parser. CoroutineStart.DEFAULT schedules the
                // routine right away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(rewardDetailViewModel), new RedeemExceptionHandler(CoroutineExceptionHandler.Key, rewardDetailViewModel, rewardDetailViewModel), CoroutineStart.DEFAULT, (scope, continuation) -> redeemRewardRoutine.run(continuation));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}

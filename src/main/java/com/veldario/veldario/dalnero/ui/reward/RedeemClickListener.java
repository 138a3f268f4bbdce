/*
 * Turns a tap on the reward detail's redeem button into a confirmation dialog. The fragment and
 * the shown state are held untyped and cast on each click. Their texts, with the state's cost and
 * title as format arguments, go to RedeemConfirmDialogLambda together with the fragment.
 */
package com.veldario.veldario.dalnero.ui.reward;

import android.view.View;

import com.veldario.veldario.androidui.R;

import app.result.RewardDetailState;
import app.util.DoubleButtonDialogsKt;

/**
 * The reward detail's redeem button: asks before redeeming, with the reward's cost and title
 * (moved out of the R8-merged app.feed2.ActionClickListener, its case 3).
 */
public final class RedeemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;

    public RedeemClickListener(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // These casts throw ClassCastException if the listener was built with any other fragment
        // or state type.
        RewardDetailFragment rewardDetailFragment = (RewardDetailFragment) this.target;
        RewardDetailState rewardDetailState = (RewardDetailState) this.payload;
        String title = rewardDetailFragment.requireContext().getString(R.string.fragment_reward_system_reward_detail_redeem_title);
        String description = rewardDetailFragment.requireContext().getString(R.string.fragment_reward_system_reward_detail_redeem_description, rewardDetailState.cost, rewardDetailState.title);
        DoubleButtonDialogsKt.showDoubleButtonDialog(rewardDetailFragment, true, new RedeemConfirmDialogLambda(title, description, rewardDetailFragment));
        return;
    }
}

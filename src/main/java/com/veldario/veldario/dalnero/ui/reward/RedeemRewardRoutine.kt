/*
 * Redeems a reward and hands the returned redemption id to the view model.
 */
package com.veldario.veldario.dalnero.ui.reward

import app.reward5.RedeemRewardUseCase
import app.usecase.SingleUseCase

class RedeemRewardRoutine (
    private val redeemUseCase: SingleUseCase<RedeemRewardUseCase.Params, String>,
    private val request: RedeemRewardUseCase.Params,
    private val viewModel: RewardDetailViewModel
) {

    suspend fun run() {
            val redemptionId = redeemUseCase(request)
            // The flag is set before loadRedemption so the reward flow in LoadRewardRoutine stops
            // on its next list. If redeemUseCase throws, neither step runs.
            viewModel.redeemInProgress = true
            viewModel.loadRedemption(redemptionId)
    }
}

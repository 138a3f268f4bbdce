package com.veldario.veldario.dalnero.ui.reward

import app.usecase.SingleUseCase

class RedeemRewardRoutine (
    private val redeemUseCase: SingleUseCase<Unit, String>,
    private val request: Unit,
    private val viewModel: RewardDetailViewModel
) {

    suspend fun run() {
            val redemptionId = redeemUseCase(request)
            // Set before loading the redemption so reward emissions stop instead of restoring
            // redeemable. It stays false if redeemUseCase throws.
            viewModel.redeemInProgress = true
            viewModel.loadRedemption(redemptionId)
    }
}

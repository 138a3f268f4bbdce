/*
 * Keeps the reward detail state in step with one reward from an observed reward list until a
 * redemption starts. Each emitted list is searched for rewardId, and the match's fields are copied
 * into the current state and marked redeemable. Errors from the flow go to handleException.
 */
package com.veldario.veldario.dalnero.ui.reward

import app.solvirio.StateViewModel
import app.solvirio.value
import app.result.RewardDetailState
import app.result.ViewResult
import app.reward.Reward
import app.usecase.UseCase
import kotlinx.coroutines.flow.catch
import java.util.concurrent.CancellationException

class LoadRewardRoutine(
    private val useCase: UseCase<Unit, List<Reward>>,
    private val request: Unit,
    private val solviRio: StateViewModel<RewardDetailState, ViewResult>,
    private val viewModel: RewardDetailViewModel,
    private val rewardId: String,
)
{
    suspend fun run () {
            useCase(request).catch { exception -> solviRio.handleException(exception) }
                .collect { rewards ->
                    val currentState = solviRio.value
                    // Stop observing the reward once a redemption has been made
                    if (viewModel.redeemInProgress) {
                        // Inside a launched coroutine a CancellationException counts as normal
                        // cancellation, so the collection ends and run() returns without an error
                        // report.
                        throw CancellationException()
                    }
                    // If no reward has rewardId, for example when the list is empty, the state is
                    // set back to itself unchanged.
                    solviRio.value = rewards.firstOrNull { it.id == rewardId }?.let {
                        currentState.copy(
                            image = it.imageItem?.imageUrl,
                            credit = it.imageCredits,
                            category = it.category,
                            title = it.title,
                            text = it.textBeforeRedemption,
                            cost = it.price,
                            redeemable = true
                        )
                    } ?: currentState
                }
    }
}

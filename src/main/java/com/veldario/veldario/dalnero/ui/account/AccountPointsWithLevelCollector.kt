/*
 * Collects the reward use case's flow and copies each emission's points, level and level progress
 * into the account view state.
 */
package com.veldario.veldario.dalnero.ui.account

import app.account.AccountState
import app.solvirio.StateViewModel
import app.solvirio.value
import app.rewards2.RewardListUseCase
import account.AccountEvent
import kotlinx.coroutines.flow.catch

class AccountPointsWithLevelCollector(private val viewModel: RewardListUseCase, private val input: Unit, private val viewState: StateViewModel<AccountState, AccountEvent>) {

    internal suspend fun collectAccountPointsWithLevel() {
        val currentLevelProgress = viewModel(input)
        // catch sits before collect, so it handles only errors thrown by the upstream flow; this
        // call suspends until that flow ends.
        currentLevelProgress.catch { viewState.handleException(it) }.collect {
            viewState.value = viewState.value.copy(points = it.points, level = it.level.toInt(), progressBarPercentage = it.percentageOfCurrentLevel)

        }
    }

}

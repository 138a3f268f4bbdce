/*
 * Turns each emitted reward token balance into screen state: a row of numbered tokens, filled up
 * to the balance, plus the balance as text, with flow errors passed to handleException.
 */
package app.reward4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.solvirio.StateViewModel
import app.solvirio.value
import myhearts.DalneRoMyHeartsEvent
import rewards2.DalneRoMyHeartsState
import rewards2.DalneRoUIMyHearts
import app.reward5.ObserveRewardTokenBalanceUseCase

class RewardTokenViewModel(
    observeRewardTokenBalanceUseCase: ObserveRewardTokenBalanceUseCase
) : StateViewModel<DalneRoMyHeartsState, DalneRoMyHeartsEvent>(DalneRoMyHeartsState()) {

    init {
        viewModelScope.launch {
            observeRewardTokenBalanceUseCase(null)
                .catch { handleException(it) }
                .collectLatest { balance ->
                    var n = 25

                    // Above 25, extend to the next multiple of 5 above the balance
                    if (balance > n) {
                        // E.g. balance 32: rest 2, so n = 5 - 2 + 32 = 35; balance 30 also gives
                        // 35, since rest 0 adds a full 5.
                        val rest = balance.mod(5)
                        n = if (balance > 0) {
                            (5 - rest + balance).toInt()
                        } else {
                            balance
                        }
                    }
                    // Tokens 0 until n, each filled when its index is below the balance.
                    val rewardTokens = (0 until n).map {
                        DalneRoUIMyHearts("$it", it < balance)
                    }.toList()
                    value = DalneRoMyHeartsState(rewardTokens, balance.toString())
                }
        }
    }

}

/*
 * Holds the reward detail screen state and fills it from observed use cases, each collected in
 * viewModelScope. The token balance is observed from creation. loadReward shows one reward until
 * RedeemRewardRoutine sets redeemInProgress and calls loadRedemption. After that, the screen shows
 * the redemption's text, date and document flag. Flow errors go to handleException.
 */
package com.veldario.veldario.dalnero.ui.reward

import androidx.lifecycle.viewModelScope
import app.datetime.DateFormatHelper
import app.factory.ApiErrorMapper
import app.solvirio.StateViewModel
import app.solvirio.value
import app.reward5.ObserveRewardListUseCase
import app.reward5.ObserveRewardTokenBalanceUseCase
import app.reward5.RedeemRewardUseCase
import app.reward5.RewardListUseCase
import app.reward5.RewardRemoteUseCase
import app.result.RewardDetailState
import app.result.ViewResult
import app.usecase.SingleUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RewardDetailViewModel(
    observeRewardTokenBalanceUseCase: ObserveRewardTokenBalanceUseCase,
    private val observeRewardListUseCase: ObserveRewardListUseCase,
    private val observeRedemptionListUseCase: RewardListUseCase,
    @JvmField
    val redeemRewardUseCase: RedeemRewardUseCase,
    private val getRewardConfirmationUseCase: RewardRemoteUseCase,
    private val simpleDateFormatter: DateFormatHelper,
    @JvmField
    val responseParser: ApiErrorMapper
): StateViewModel<RewardDetailState, ViewResult>(RewardDetailState()) {

    /**
     * LoadRewardRoutine reads this on each reward list, and once it is true that routine's
     * collection ends.
     */
    var redeemInProgress = false

    init {
        // Runs for the view model's lifetime and copies each emitted balance into the state,
        // leaving the other fields as they are.
        viewModelScope.launch {
            observeRewardTokenBalanceUseCase(null)
                .catch { exception -> handleException(exception) }
                .collect { balance ->
                    value = value.copy(balance = balance)
                }
        }
    }

    /** Shows the reward before redemption, until a redemption is made. */
    fun loadReward(id: String) {
        viewModelScope.launch {
            // This view model is passed both as the state holder and as the owner of
            // redeemInProgress.
            LoadRewardRoutine(observeRewardListUseCase, Unit, this@RewardDetailViewModel, this@RewardDetailViewModel, id).run()
        }
    }

    /** Fetches the redemption's confirmation document; the screen opens it as a PDF. */
    fun getConfirmation(confirmationPdf: String) {
        // The launch gets a RewardDetailExceptionHandler, built from this view model, as its
        // coroutine context.
        viewModelScope.launch(RewardDetailExceptionHandler(CoroutineExceptionHandler, this, this)) {
            @Suppress("UNCHECKED_CAST")
            ConfirmationPdfLambda(getRewardConfirmationUseCase as SingleUseCase<Any?, ByteArray>, confirmationPdf, this@RewardDetailViewModel)
        }
    }

    /**
     * Called by RedeemRewardRoutine with the id returned from redeeming.
     */
    fun loadRedemption(id: String) {
        viewModelScope.launch {
            observeRedemptionListUseCase(null).catch { exception -> handleException(exception) }.collect { redemptions ->
                val currentState = value
                // Each emitted list is searched for id. With no match, for example before the list
                // includes the new redemption, the state stays as it is.
                val redemption = redemptions.firstOrNull{it.id == id}

                value = redemption?.let {
                    // Setting redeemable to false and formatting the redemption date as day, month
                    // and year switch the screen to showing a past redemption.
                    currentState.copy(
                        idRedemption = id,
                        // The confirmation document is asked for by the redemption's id.
                        confirmationPdf = id,
                        image = it.imageItem?.imageUrl,
                        credit = it.imageCredits,
                        category = it.category,
                        title = it.title,
                        text = it.textAfterRedemption,
                        lastRedemption = simpleDateFormatter.formatZonedDayMonthYear(it.date),
                        redeemable = false,
                        documentAvailable = it.documentAvailable
                    )
                } ?: currentState
            }
        }
    }

}

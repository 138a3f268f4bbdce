package com.veldario.contest.ui.detail.group

import app.contest.usecase.ContestGroupDetailsUseCase
import app.contest.usecase.JoinContestGroupUseCase
import app.datetime.DateFormatHelper
import app.dialog.showDialog
import app.usecase.UseCase
import app.dialog.ErrorDialog
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.github.mikephil.charting.data.BarData
import com.veldario.veldario.core.widgets.widget.barchart.challenge.StepChallengeBarChartView
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// The view model's use cases and error handling, the row binding's picture, the formatters', the
// chart's and the dialog's calls under the names the contest group screen uses.

/** The details use case, taking its params as the screen's collector hands them over. */
@Suppress("UNCHECKED_CAST")
internal val ContestGroupViewModel.observeContestGroup: UseCase<Any, ContestGroupDetailsUseCase.GroupDetailsBundle>
    get() = detailsUseCase as UseCase<Any, ContestGroupDetailsUseCase.GroupDetailsBundle>

internal val ContestGroupViewModel.refreshContestGroup: JoinContestGroupUseCase get() = refreshUseCase

/** A failed refresh: its message goes to the screen as ShowMessage (ContestGroupExceptionHandler). */
internal fun ContestGroupViewModel.handleRefreshError(error: Throwable) =
    ContestGroupExceptionHandler(CoroutineExceptionHandler, this).handleException(EmptyCoroutineContext, error)

internal val ContestGroupViewModel.protectionForLastUpdate: ChallengeContestValidation get() = challengeValidation

internal fun ChallengeContestValidation.toLastUpdateText(lastSyncedUtc: String?) = lastSyncedText(lastSyncedUtc)

internal val DateFormatHelper.weekdayLFormatter get() = shortWeekdayFormatter

internal fun DateFormatHelper.toEpochMillis(date: String) = parseEpochMillis(date)

internal fun StepChallengeBarChartView.setChartData(xLabels: List<String>?, xIcons: List<Int>?, dateLabels: List<String>) =
    setXAxisLabels(xLabels, xIcons, dateLabels)

internal fun StepChallengeBarChartView.setBarData(data: BarData?, limit: Float) = setDataWithLimit(data, limit)

internal fun StepChallengeBarChartView.setVisibleRange(minValue: Float, maxValue: Float) = setVisibleXRange(minValue, maxValue)

/** Moves the chart's view to the bar at that x value. */
internal fun StepChallengeBarChartView.setHighlightIndex(x: Float) = moveViewToX(x)

/** The "operation failed" dialog with the message (OperationFailedDialogAction sets its texts). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun ContestGroupFragment.showInfoDialog(message: String, cancelable: Boolean) =
    showDialog(OperationFailedDialogAction(ContestGroupEvent.ShowMessage(message)) as ErrorDialog.() -> Unit)

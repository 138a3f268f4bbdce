package com.veldario.contest.ui.detail.participant

import app.contest.databinding.ContestParticipantBinding
import app.usecase.CompletableUseCase
import com.github.mikephil.charting.data.BarData
import com.veldario.veldario.core.widgets.widget.barchart.challenge.StepChallengeBarChartView
import contest.state.ContestParticipantState
import contest4.GetContestParticipantDetailsUseCase

// The participant binding's views and state, the view model's use case and the chart's calls under
// the names the contest participant screen uses.

internal val ContestParticipantBinding.mFabBack get() = fabBack
internal val ContestParticipantBinding.fragContestParticipantFabSettings get() = fabSettings
internal val ContestParticipantBinding.fragContestParticipantImage get() = image
internal val ContestParticipantBinding.mChart get() = chart

internal var ContestParticipantBinding.participant: ContestParticipantState?
    get() = mParticipant
    set(value) = setParticipant(value)

internal val ParticipantViewModel.contestParticipantDetailsUseCase: GetContestParticipantDetailsUseCase
    get() = getContestParticipantDetailsUseCase

internal fun StepChallengeBarChartView.setXAxisValues(xLabels: List<String>?, xIcons: List<Int>?, dateLabels: List<String>) =
    setXAxisLabels(xLabels, xIcons, dateLabels)

internal fun StepChallengeBarChartView.setDataSetFromEntries(data: BarData?, limit: Float) = setDataWithLimit(data, limit)

internal fun StepChallengeBarChartView.setVisibleRange(minValue: Float, maxValue: Float) = setVisibleXRange(minValue, maxValue)


/** Runs the use case in the view model's scope (StateViewModel.invokeWithViewState). */
internal fun <T> ParticipantViewModel.execute(useCase: CompletableUseCase<T>, params: T) = invokeWithViewState(useCase, params)

/** The x value at the chart's left edge; setting it moves the view there (moveViewToX). */
internal var StepChallengeBarChartView.startOffset: Float
    get() {
        val range = if (xAxis.mAxisRange == 0f) 1f else xAxis.mAxisRange
        val scaledWidth = viewPortHandler.contentWidth() * viewPortHandler.scaleX
        return if (scaledWidth == 0f) xAxis.axisMinimum else xAxis.axisMinimum - viewPortHandler.transX / scaledWidth * range
    }
    set(value) = moveViewToX(value)

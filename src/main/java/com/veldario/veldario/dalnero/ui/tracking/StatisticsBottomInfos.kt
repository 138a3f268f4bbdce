package com.veldario.veldario.dalnero.ui.tracking

import app.databinding3.StatisticsBottomInfosBinding

// The bottom-info include's text views under the names the statistics screen reads. The generated
// binding passes its views in the alphabetical order of their ids (averageLabel, averageValue,
// goalReachedLabel, goalReachedValue, highestLabel, highestValue, totalLabel, totalValue).
internal val StatisticsBottomInfosBinding.averageValue get() = secondText
internal val StatisticsBottomInfosBinding.goalReachedValue get() = fourthText
internal val StatisticsBottomInfosBinding.highestValue get() = sixthText
internal val StatisticsBottomInfosBinding.totalLabel get() = seventhText
internal val StatisticsBottomInfosBinding.totalValue get() = eighthText

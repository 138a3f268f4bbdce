package com.veldario.goals.ui.overview

import checkup.explanation.CheckupExplanation

sealed class GoalsOverviewUiEvent {
  /**
   * Emitted only when tutorial statistics validation returns a non-null explanation.
   */
  data class ShowDialog(val dialog: CheckupExplanation) : GoalsOverviewUiEvent()

    data class DisplayRewardTaskProgress(
        val text: String,
        val imageUrl: String?,
        val achievedCount: Int,
        val totalCount: Int
    ) : GoalsOverviewUiEvent()

    /** Posted back by the screen once the dialog was accepted or dismissed: it counts as shown. */
    data class DialogContentChange(val dialog: CheckupExplanation) : GoalsOverviewUiEvent()

}

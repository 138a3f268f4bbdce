package app.overview

import app.data2.OneShotValue
import app.model.GPComponent
import checkup.explanation.CheckupExplanation
import dataselection.DataSelectionItem

/**
 * The health profile overview's state: the page's components and the checkup type they come from,
 * the participant's gender (-1 when unknown) and a tutorial dialog to show once; whether a refresh
 * runs, the checkups offered in the data selection, and a checkup to switch to once.
 */
data class OverviewPageViewState(
    val components: List<GPComponent> = emptyList(),
    val checkupTypeId: Int = 0,
    val gender: Int = -1,
    val explanationEvent: OneShotValue<CheckupExplanation>? = null,
    val isRefreshing: Boolean = false,
    val items: List<DataSelectionItem> = emptyList(),
    val newCheckupId: OneShotValue<String>? = null,
) {
    /** The checkup type shown, which a detail page opens with. */
    val selectedDataPoint: Int get() = checkupTypeId

    /** How the list shows its cards: the participant's gender (the import card's illustration). */
    val displayConfig: Int get() = gender

    val explanation: OneShotValue<CheckupExplanation>? get() = explanationEvent
}

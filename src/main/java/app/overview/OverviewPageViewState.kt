package app.overview

import app.data2.OneShotValue
import app.model.GPComponent
import checkup.explanation.CheckupExplanation

/**
 * The health profile overview's state: the page's components and the checkup type they come from,
 * the participant's gender (-1 when unknown) and a tutorial dialog to show once.
 */
data class OverviewPageViewState(
    val components: List<GPComponent> = emptyList(),
    val checkupTypeId: Int = 0,
    val gender: Int = -1,
    val explanationEvent: OneShotValue<CheckupExplanation>? = null,
)

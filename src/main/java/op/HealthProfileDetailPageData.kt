package op

import app.data2.OneShotValue
import app.model.GPComponent
import checkup.explanation.CheckupExplanation

/**
 * The view state of the health profile detail page: the page's components, the question its
 * answers belong to, and a tutorial explanation still to be shown once.
 */
data class HealthProfileDetailPageData(
    val data: List<GPComponent> = emptyList(),
    val questionId: String? = null,
    val explanation: OneShotValue<CheckupExplanation>? = null,
)

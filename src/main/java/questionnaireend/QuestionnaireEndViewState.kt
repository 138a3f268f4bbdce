package questionnaireend

import app.data2.OneShotValue

/**
 * The questionnaire's closing screen: the id of the checkup the pushed answers created, and the
 * one-off flag that moves on to the health profile.
 */
data class QuestionnaireEndViewState(
    val createdPostId: String? = null,
    val navigateToDashboard: OneShotValue<Boolean> = OneShotValue(false)
)

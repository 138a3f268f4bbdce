package viewstate

import android.text.Spanned
import app.data2.OneShotValue

/**
 * The questionnaire overview's state: the questionnaire's title and subtitle, whether an answer set
 * is in progress, and the id of the answer set a reset opens (handled once).
 */
data class QuestionnaireOverviewViewState(
    val title: String? = null,
    val subtitle: Spanned? = null,
    val isAnyQuestionnaireStarted: Boolean = false,
    val eventResetAnswers: OneShotValue<String>? = null
)

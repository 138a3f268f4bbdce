package zq

import question.QuestionUIModel

/** The questionnaire screen's state: every question of all groups in one list, and the page shown. */
data class QuestionnaireData(
    val questions: List<QuestionUIModel> = emptyList(),
    val currentGroupIndex: Int = 0
)

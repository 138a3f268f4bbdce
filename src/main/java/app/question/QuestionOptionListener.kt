package app.question

/** What a questionnaire page reports: an answer chosen for its question, or its selection reset. */
interface QuestionOptionListener {
    fun onOptionSelected(questionId: String, weight: Float)

    fun onSelectionReset()
}

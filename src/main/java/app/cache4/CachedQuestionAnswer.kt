package app.cache4

/** One stored answer (row of questionnaire_answer): a question's value within an answer set. */
data class CachedQuestionAnswer(
    @JvmField val questionId: String,
    @JvmField val questionnaireAnswerSetId: String,
    @JvmField val value: Float?,
)

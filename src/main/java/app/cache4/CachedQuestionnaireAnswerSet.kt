package app.cache4

/** One stored answer set (row of questionnaire_answer_sets), with the position reached in it. */
data class CachedQuestionnaireAnswerSet(
    @JvmField val data: String,
    @JvmField val id: String,
    @JvmField val currentPosition: Int?,
)

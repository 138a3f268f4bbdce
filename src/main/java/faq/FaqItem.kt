package faq

/** One FAQ entry: a question and its answer, ordered by position within its group. */
data class FaqItem(
    val position: Int,
    val textAnswer: String,
    val textQuestion: String,
)

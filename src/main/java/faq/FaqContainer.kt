package faq

/** The FAQ: its name, the question groups and the texts above and below them. */
data class FaqContainer(
    val name: String,
    val faqGroups: List<FaqGroup>?,
    val textTop: String?,
    val textBottom: String?,
)

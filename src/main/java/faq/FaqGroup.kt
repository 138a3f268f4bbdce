package faq

/** A named, ordered group of FAQ entries. */
data class FaqGroup(
    val faqItems: List<FaqItem>?,
    @JvmField val position: Int,
    val name: String,
)

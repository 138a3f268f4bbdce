package faq.overview

/**
 * The FAQ screen's state: the groups flattened into header, question and title rows.
 */
data class FaqData(val groupedFaqs: List<FaqItem> = emptyList())

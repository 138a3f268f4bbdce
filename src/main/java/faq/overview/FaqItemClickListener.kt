package faq.overview

/**
 * Told which FAQ row was tapped.
 */
interface FaqItemClickListener {
    fun onFaqItemClicked(item: FaqItem)
}

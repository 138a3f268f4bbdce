package faq.overview

/**
 * One-off events of the FAQ screen; the screen sends none yet.
 */
sealed class FaqEvent

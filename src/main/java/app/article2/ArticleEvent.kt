package app.article2

/**
 * One-off events of the article screen; the screen sends none yet.
 */
sealed class ArticleEvent

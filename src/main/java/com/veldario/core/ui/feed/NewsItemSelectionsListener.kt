package com.veldario.core.ui.feed

/**
 * Told what the user picked on a news card: its favourite star, or the card itself with its
 * action type (12 a quiz, 13 an article) and the feed item it leads to.
 */
interface NewsItemSelectionsListener {
    fun onFavoriteClicked(feedItemId: String)

    fun onItemActionSelected(feedItemId: String, actionType: Int, title: String?)
}

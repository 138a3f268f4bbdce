/*
 * Requests a feed item, then replaces the view model's state with a copy that puts the article URL
 * into one of two one-shot slots, chosen by the item's type.
 */
package app.main.state

import app.data2.OneShotValue
import app.feed.FeedItem
import app.solvirio.value
import app.usecase.SingleUseCase

suspend fun <P> MainViewModel.getDeepLinkData(
    requestFeedItemUseCase: SingleUseCase<P, FeedItem>,
    feedItemId: P,
    articleUrl: String
) {
    val freshQuiz = requestFeedItemUseCase(feedItemId)
    // State is read only after the request returns, so changes made while it was suspended are
    // kept.
    val previousState = this@getDeepLinkData.value
    // Item type 2 opens the quiz screen, any other type the article screen
    if (freshQuiz.itemTypeId == 2)
        this.value = MainActivityState.copy(previousState, false, null, null, null, null,
            OneShotValue(articleUrl), 31
        )
    else
        this.value = MainActivityState.copy(previousState, false, null, null, null,
            OneShotValue(articleUrl), null, 47
        )
}

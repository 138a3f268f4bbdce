package offer.sequence

import com.veldario.offers.ui.offer.sequence.detail.items.SequenceItemNavigationCallback

/**
 * What the sequence detail screen does for the pages it holds, under the names the screen gives it:
 * the end page's favourite selector takes the offer off the favourites, and a finished rest or
 * exercise moves on to the next page.
 */
interface SequenceOfferDetailCallback : SequenceItemNavigationCallback {
    fun removeFavorite()

    fun onNextRequested()

    override fun onOpenSelectorClicked() = removeFavorite()

    override fun onItemFinished() = onNextRequested()

    override fun goToNextItem() = onNextRequested()
}

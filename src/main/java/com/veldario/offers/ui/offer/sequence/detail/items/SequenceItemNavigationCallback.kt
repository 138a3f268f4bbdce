package com.veldario.offers.ui.offer.sequence.detail.items

/**
 * What the sequence item pages (end, exercise pause and play) ask of the sequence detail screen
 * that holds them: the favourite selector on the end page was clicked, the current item finished,
 * move on to the next item. The pages call it only when their parent fragment implements it.
 */
interface SequenceItemNavigationCallback {
    fun onOpenSelectorClicked()

    fun onItemFinished()

    fun goToNextItem()
}

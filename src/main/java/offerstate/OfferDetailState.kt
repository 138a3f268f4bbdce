package offerstate

import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem

/** The sequence detail's state: loading, and its pages (each exercise's rest and exercise page, then the closing page). */
data class OfferDetailState(
    val isLoading: Boolean = false,
    val data: List<UISequenceDetailItem> = emptyList(),
) {
    /** The default-argument form its Java caller uses: bit 0 of mask takes the default isLoading, bit 1 the empty pages. */
    constructor(isLoading: Boolean, data: List<UISequenceDetailItem>?, mask: Int) :
        this(if (mask and 1 != 0) false else isLoading, if (mask and 2 != 0) emptyList() else requireNotNull(data))
}

package app.util2

import app.offers.UIOfferItem
import drarozo.UIOfferItemBottomSheet

/** The offer item as the item bottom sheet shows it: its media, its offer's name and teaser, its descriptions. */
fun UIOfferItem.toOfferDetail(notificationImageUrl: String?): UIOfferItemBottomSheet =
    UIOfferItemBottomSheet(imageUrl, notificationImageUrl, audioUrl, videoUrl, offerName, offerTeaser, description)

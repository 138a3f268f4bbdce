package app.telrafen

import app.offer.OfferDescription
import com.veldario.offers.ui.offer.model.UIOfferDescription

/** The offer description mapper, moved out of the R8-merged FeedMappersKt (its Kotlin callers import it as an extension). */
fun OfferDescription.toUiOfferDescription(): UIOfferDescription =
    UIOfferDescription(id, position, subHeader, text)

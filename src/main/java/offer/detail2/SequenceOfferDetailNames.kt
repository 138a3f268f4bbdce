package offer.detail2

import app.offer.Offer
import app.offer.OfferDescription
import app.offer.OfferItem
import app.telrafen.toUiOfferDescription
import com.veldario.offers.ui.offer.model.UIOfferDescription
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem

// The sequence detail's view model, its offer's and pages' members under the names its offer load
// uses.

/** The sequence detail's view model. */
typealias SequenceOfferDetailViewModel = OfferDetailViewModel

/** The offer's category: its type (recipe, sequence, standard). */
internal val Offer.categoryId: Int get() = offerTypeId

/** The stored offer items carry no sound ids of their own (the pages play the app's countdown sound). */
internal val OfferItem.actionSoundId: String? get() = null
internal val OfferItem.restSoundId: String? get() = null

internal fun toUiOfferDescription(description: OfferDescription): UIOfferDescription = description.toUiOfferDescription()

/**
 * A sequence page under the names the offer load passes its fields by: the title is the page's name,
 * the subtitle its teaser, the description its tools, the images its descriptions, the length and
 * planned duration its duration and repetitions texts, the count its duration in seconds, the view
 * type its type and the content count its number of exercises. The sound ids have no field.
 */
internal fun UISequenceDetailItem(
    id: String,
    title: String,
    subtitle: String?,
    description: String?,
    images: List<UIOfferDescription>?,
    imageUrl: String?,
    videoUrl: String?,
    audioUrl: String?,
    length: String?,
    plannedDuration: String?,
    countInSeconds: Int = -1,
    actionSoundId: String?,
    restSoundId: String?,
    viewType: Int,
    clarification: String?,
    actionSoundAvailable: Boolean,
    restSoundAvailable: Boolean,
    favorite: Boolean,
    contentCount: Int,
    repetitionCount: Int = -1,
) = UISequenceDetailItem(id, title, subtitle, description, images, imageUrl, videoUrl, audioUrl, length, plannedDuration,
    countInSeconds, null, null, repetitionCount, viewType, actionSoundAvailable, restSoundAvailable, clarification, favorite,
    contentCount)

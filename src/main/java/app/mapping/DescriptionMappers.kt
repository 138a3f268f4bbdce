package app.mapping

import app.offer.OfferDescription
import com.veldario.core.remote.offers.model.DescriptionRaw

// Moved out of the R8-merged ModelMapper.kt.

fun DescriptionRaw.toDescriptionDomain(): OfferDescription = OfferDescription(
    id,
    position,
    subHeader.orEmpty(),
    this.description ?: this.text.orEmpty()
)

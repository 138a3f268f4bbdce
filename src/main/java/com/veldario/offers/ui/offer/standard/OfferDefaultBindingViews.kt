package com.veldario.offers.ui.offer.standard

import app.offer.databinding.FragmentOfferVideoBinding
import app.offers.OfferState
import com.cm.baseAndroid.widget.RatioFrameLayout

// The standard offer binding's views and the video container's sizes under the names the
// standard offer screen uses.

internal val FragmentOfferVideoBinding.recyclerView get() = offerItemsList
internal val FragmentOfferVideoBinding.favorite get() = buttonFavorite
internal val FragmentOfferVideoBinding.downArrow get() = fabBack
internal val FragmentOfferVideoBinding.download get() = fabStart
internal val FragmentOfferVideoBinding.description get() = textContent
internal val FragmentOfferVideoBinding.fragOfferVideoMain get() = videoMain
internal val FragmentOfferVideoBinding.fragOfferContainerVideo get() = offerContainerVideo
internal val FragmentOfferVideoBinding.fragOfferImageHeaderNoVideo get() = imageHeaderNoVideo
internal val FragmentOfferVideoBinding.fragOfferImageVideoHeader get() = imageHeader
internal val FragmentOfferVideoBinding.fragOfferBtnPlayVideo get() = buttonPlayVideo
internal val FragmentOfferVideoBinding.quoteContainer get() = standardCard
internal val FragmentOfferVideoBinding.fragOfferStandardImageQuote get() = standardImage

internal var FragmentOfferVideoBinding.item: OfferState?
    get() = mItem
    set(value) = setItem(value)

internal val RatioFrameLayout.originalHeight get() = layoutHeight
internal val RatioFrameLayout.originalWidth get() = layoutWidth

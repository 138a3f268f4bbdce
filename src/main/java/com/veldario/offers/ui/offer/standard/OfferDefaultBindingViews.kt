/*
 * Gives the standard offer screen its own names for members of the video offer binding, the ratio
 * frame layout, the offer view model, the items adapter, the navigator and the base fragment, each
 * one forwarding to the member it renames. No state is held here; every getter reads its target
 * afresh on each call.
 */
package com.veldario.offers.ui.offer.standard

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.navigation.HealthProfileNavigator
import app.offer.databinding.FragmentOfferVideoBinding
import app.offers.OfferItemsAdapter
import app.offers.OfferRecipeData
import app.offers.OfferState
import app.offers.OfferViewModel
import app.offers.UIOfferItem
import app.solvirio.StateViewModel
import app.solvirio.getValue
import com.cm.base.solvirio2.v2.MvFragment2
import com.cm.baseAndroid.widget.RatioFrameLayout

// The standard offer binding's views, the video container's sizes, and the view model's,
// adapter's, navigator's and base fragment's calls under the names the standard
// offer screen uses.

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

/**
 * Reading item returns the binding's stored mItem, while assigning goes through setItem rather
 * than writing the field.
 */
internal var FragmentOfferVideoBinding.item: OfferState?
    get() = mItem
    set(value) = setItem(value)

internal val RatioFrameLayout.originalHeight get() = layoutHeight
internal val RatioFrameLayout.originalWidth get() = layoutWidth

internal fun HealthProfileNavigator.attach(fragment: Fragment) = setupWithFragment(fragment)
internal fun OfferItemsAdapter.setItems(items: List<UIOfferItem>) = submitItems(items)
/**
 * Reads the current state's favorite flag and passes its negation, so a state with favorite true
 * calls setFavorite(false) and one with false calls setFavorite(true).
 */
internal fun OfferViewModel.toggleFavorite() = setFavorite(!getValue().favorite)
internal fun OfferViewModel.download() = downloadMedia()
/**
 * Exposes quote as a nullable String, so callers must handle null.
 */
internal val OfferRecipeData.text: String? get() = quote

/**
 * Same forwarding as the other screens' observe helpers: bindViewModel with the given view model
 * and lifecycle owner.
 */
internal fun <S : Any, E : Any> MvFragment2<S, E>.observeStateAndEvents(viewModel: StateViewModel<S, E>, owner: LifecycleOwner) =
    bindViewModel(viewModel, owner)

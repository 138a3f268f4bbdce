package com.veldario.offers.ui.offer.recipe

import android.content.Context
import app.navigation.HealthProfileNavigator
import app.offer.OfferIngredient
import app.offers.OfferViewModel
import com.veldario.core.ui.videos.VeldarioExoPlayerFactory
import com.veldario.offers.ui.databinding.FragmentOfferRecipeBinding

// The recipe offer screen's names of its ingredient adapter, of its binding's views (the fields
// of FragmentOfferBinding that hold them), and of the player factory's, navigator's and view
// model's calls.

/** The ingredient list of a recipe offer. */
typealias OfferIngredientAdapter = IngredientAdapter

internal val FragmentOfferRecipeBinding.fragOfferRecipeBtnPlayVideo get() = imageBack
internal val FragmentOfferRecipeBinding.fragOfferRecipeVideoMain get() = videoPlayer
internal val FragmentOfferRecipeBinding.fragOfferRecipeImageQuote get() = imageEmpty
internal val FragmentOfferRecipeBinding.fragOfferRecipeImageHeader get() = headerImage

internal fun VeldarioExoPlayerFactory.createPlayer(context: Context) = create(context)

/** Goes back one screen. */
internal fun HealthProfileNavigator.backOrHome() = navigateBack()

/** The offers graph has no share destination, so there is nothing to show. */
internal fun HealthProfileNavigator.showOfferShare() = Unit

/** The app's analytics events hold no video event, so a started video is not sent. */
internal fun OfferViewModel.trackVideoStarted() = Unit

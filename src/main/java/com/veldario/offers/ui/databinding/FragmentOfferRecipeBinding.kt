package com.veldario.offers.ui.databinding

/** The recipe offer's binding (of fragment_offer_recipe) under the name the screen imports. */
typealias FragmentOfferRecipeBinding = app.offer.databinding.FragmentOfferRecipeBinding

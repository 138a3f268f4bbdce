package com.veldario.offers.ui.databinding

/** The standard offer's binding (of fragment_offer_type_default) under the name the screen imports. */
typealias FragmentOfferTypeDefaultBinding = app.offer.databinding.FragmentOfferVideoBinding

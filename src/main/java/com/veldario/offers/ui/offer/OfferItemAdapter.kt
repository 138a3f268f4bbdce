package com.veldario.offers.ui.offer

/** The offer items' adapter under the name the offer screens import. */
typealias OfferItemAdapter = app.offers.OfferItemsAdapter

package com.veldario.offers.ui.offer

/**
 * The one-off events of the offer screens' view models (written from their callers, which name it
 * only as the event type: no screen sends or handles one yet).
 */
sealed class OfferEvent

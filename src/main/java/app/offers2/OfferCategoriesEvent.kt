package app.offers2

/** The one-off events of the offer categories screen; the screen emits none of its own yet. */
sealed class OfferCategoriesEvent

package offerstate

/** The sequence detail's events: its view model sends none. */
abstract class OfferDetailEvent

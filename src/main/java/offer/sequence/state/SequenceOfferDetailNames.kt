package offer.sequence.state

/** The sequence detail's state and event under the names its screen imports. */
typealias SequenceOfferDetailState = offerstate.OfferDetailState

typealias SequenceOfferDetailEvent = offerstate.OfferDetailEvent

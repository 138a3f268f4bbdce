package offer.viewstate

/** The sequence detail's state under the name its offer load builds it by. */
typealias SequenceOfferDetailViewState = offerstate.OfferDetailState

package offers

/**
 * The one-off view events of the offer screens (the event type of OfferViewModel's StateViewModel,
 * which RecipeOfferFragment.onViewEvent receives). The offer view model emits none.
 */
interface ChallengeRegistrationEvent

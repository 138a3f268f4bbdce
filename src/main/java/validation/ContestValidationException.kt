package validation

/**
 * Thrown when an activity source cannot be validated for a challenge or contest (its Google Fit
 * access is missing); the challenge screen then asks for Google Fit authentication.
 */
class ContestValidationException(message: String? = null) : Exception(message)

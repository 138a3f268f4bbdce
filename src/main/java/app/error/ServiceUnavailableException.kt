package app.error

/** A tracker's service answered that it is unavailable. */
class ServiceUnavailableException(message: String? = null) : Exception(message)

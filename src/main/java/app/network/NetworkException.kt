package app.network

import java.io.IOException

/**
 * A request to a backend that failed with the HTTP status [statusCode]: the contest map treats it
 * as a network failure (no error shown), the Fitbit client maps a 401 to an expired login.
 */
open class NetworkException(@JvmField val statusCode: Int, message: String? = null) : IOException(message)

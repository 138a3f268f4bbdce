package marker

import java.io.IOException

/**
 * Base of the errors that the request interceptors throw for a backend error response, with the
 * backend's text as message (an IOException, so OkHttp hands it to the caller).
 */
open class MarkerBase(
    val showToUser: Boolean,
    val endsSession: Boolean,
    message: String?
) : IOException(message)

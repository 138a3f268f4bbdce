package marker

/**
 * An error that StateViewModel.handleException passes on to its errors channel, with the code,
 * title and extra text that ErrorInfo carries.
 */
open class MarkerError(
    val code: Int,
    val title: String?,
    val extra: String?,
    cause: Throwable? = null
) : Exception(title, cause)

/**
 * The error that a use case passes on for a backend error that the request interceptors raised
 * (a [MarkerBase], such as the blocked error ids' MediaCodeSet): its text as title, the error itself
 * as cause, where the screens look for it.
 */
fun MarkerBase.toMarkerError(): MarkerError = MarkerError(0, message, null, this)

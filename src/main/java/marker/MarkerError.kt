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

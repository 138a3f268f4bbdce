package app.solvirio

/** One error sent on StateViewModel.errors: the MarkerError's code, title and extra text, and the error itself. */
data class ErrorInfo(
    val code: Int,
    val name: String?,
    val description: String?,
    val critical: Throwable
)

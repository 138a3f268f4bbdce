package marker

/** How far a screen's loading is. */
sealed class LoadingState {
    /** The first load, before any data. */
    object Initial : LoadingState()
}

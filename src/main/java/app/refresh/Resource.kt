package app.refresh

import marker.LoadingState

/** A screen's data as it loads. */
sealed class Resource<out T> {
    /** Still loading, with the data shown meanwhile. */
    class Loading<T>(val loadingState: LoadingState, val data: T?) : Resource<T>()
}

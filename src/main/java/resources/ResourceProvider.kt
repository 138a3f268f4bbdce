package resources

import androidx.annotation.StringRes

/** Hands the app's texts to view models that hold no context. */
interface ResourceProvider {
    fun getString(@StringRes id: Int): String
}

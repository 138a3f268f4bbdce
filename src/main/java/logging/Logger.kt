package logging

import android.util.Log

/**
 * The app's log: debug notes and unexpected errors go to the platform log under one tag.
 */
object Logger {
    private const val TAG = "Veldario"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun error(message: String, error: Throwable) {
        Log.e(TAG, message, error)
    }
}

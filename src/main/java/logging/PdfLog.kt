package logging

import android.util.Log

/**
 * The PDF viewer's log: download steps and their errors go to the platform log under their own tag.
 */
object PdfLog {
    private const val TAG = "PDF"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}

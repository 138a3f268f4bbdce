package extensions

import logging.Logger

/** Runs block; an exception it throws (a dialog shown while the screen goes away) is logged instead. */
inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Logger.error("runSafely: ${e.message}", e)
    }
}

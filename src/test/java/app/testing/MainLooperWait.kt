package app.testing

import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper's tasks until [done] holds or five seconds have passed, for screens whose
 * data comes in from background dispatchers.
 */
fun waitUntil(done: () -> Boolean) {
    val start = System.currentTimeMillis()
    while (!done() && System.currentTimeMillis() - start < 5000) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

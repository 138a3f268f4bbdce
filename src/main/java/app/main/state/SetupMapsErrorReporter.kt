/*
 * Forwards the exception given at construction to the activity's error tracker when invoked.
 */
package app.main.state

import com.veldario.veldario.androidui.features.main.MainActivity

class SetupMapsErrorReporter(
    private val activity: MainActivity,
    private val exception: Exception,
) {
    suspend operator fun invoke() {
        activity.errorTracker.handle(exception)
    }
}

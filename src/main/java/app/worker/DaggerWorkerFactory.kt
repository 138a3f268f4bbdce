/*
 * Builds WorkManager workers by matching the requested class name against a map of worker classes
 * to providers, then letting the matched provider's factory construct the worker. An unknown name
 * or any exception is reported to the exception handler in a GlobalScope coroutine, and null is
 * returned.
 */
package app.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.error.ExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Provider

class DaggerWorkerFactory(
    private val workerProviders: Map<Class<out ListenableWorker>, Provider<app.worker.WorkerFactory>>,
    private val errorReporter: ExceptionHandler,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return try {
            // Class.forName throws for a name that cannot be loaded, which the catch below turns
            // into a report and null.
            val target = Class.forName(workerClassName)
            // The first entry whose key is the named class or a subclass of it wins; with several
            // matches, the map's iteration order decides.
            val provider = workerProviders.entries.firstOrNull { (key, _) ->
                target.isAssignableFrom(key)
            }?.value

            if (provider == null) {
                // The report runs in its own coroutine and does not stop this method; the null
                // provider then makes the expression below return null.
                GlobalScope.launch {
                    errorReporter.handle(
                        IllegalArgumentException("unknown worker class name: $workerClassName")
                    )
                }
            }

            provider?.get()?.create(appContext, workerParameters)
        } catch (ex: Exception) {
            GlobalScope.launch {
                errorReporter.handle(ex)
            }
            null
        }
    }
}

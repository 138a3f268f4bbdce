/*
 * Builds Android Handlers, making them asynchronous when asked. It also eagerly tries to wrap an
 * async main-looper Handler as a coroutine dispatcher.
 */
package app.threading

import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any failure, such as reflection errors, into null, so initializing the
     * object never throws.
     */
    private val android = kotlin.runCatching { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler = when {
        // When async is false, a plain Handler is returned at every API level.
        !async -> Handler(looper)
        VERSION.SDK_INT >= VERSION_CODES.P -> {
            // On API 28 and above, the static createAsync factory is called through reflection.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        else -> {
            // Below API 28, the three-argument constructor is tried with async set to true.
            try {
                @Suppress("DEPRECATION")
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true) as Handler
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    }
}

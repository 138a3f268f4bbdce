package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the app's use cases and data sources run their work on. */
class AppCoroutineDispatchers(
    @JvmField val io: CoroutineDispatcher,
    @JvmField val computation: CoroutineDispatcher,
)

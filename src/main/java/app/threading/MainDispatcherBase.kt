/*
 * Declares a sealed base for main-thread coroutine dispatchers that also support delays.
 */
package app.threading

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@Suppress("PublicApiImplicitType")
@OptIn(InternalCoroutinesApi::class)
sealed class MainDispatcherBase : MainCoroutineDispatcher(), Delay

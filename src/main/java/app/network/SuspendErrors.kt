package app.network

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends first and rethrows the exception only after being resumed via the default dispatcher
suspend fun suspendAndThrow(e: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() routes the resume through the caller's own dispatcher, so the
            // exception is thrown on the caller's context.
            continuation.intercepted().resumeWithException(e)
        }
        COROUTINE_SUSPENDED
    }
}

/*
 * Runs the suspending block once on the single given item, then returns.
 */
package app.coroutine

suspend fun <T> parallelForEachSuspend(item: T, block: suspend (item: T) -> Unit) {
    block.invoke(item)
}

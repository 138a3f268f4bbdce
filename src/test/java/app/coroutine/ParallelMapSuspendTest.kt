/*
 * Checks that parallelMapSuspend returns the results in input order while never running more than
 * the given number of transforms at once.
 */
package app.coroutine

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ParallelMapSuspendTest {

    @Test
    fun keepsTheOrderAndRunsAtMostParallelismTransformsAtOnce() = runBlocking {
        val running = AtomicInteger()
        val most = AtomicInteger()
        val result = parallelMapSuspend(2, (1..6).toList()) { item ->
            most.accumulateAndGet(running.incrementAndGet(), ::maxOf)
            delay(20)
            running.decrementAndGet()
            item * 10
        }
        assertEquals(listOf(10, 20, 30, 40, 50, 60), result)
        assertEquals(2, most.get())
    }
}

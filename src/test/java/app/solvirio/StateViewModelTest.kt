/*
 * Checks that StateViewModel.handleException forwards only a MarkerError to its errors channel.
 * The error arrives as an ErrorInfo carrying its code, both texts and the error itself. Idling the
 * main looper lets any forwarding posted there run before the channel is polled.
 */
package app.solvirio

import android.os.Looper
import kotlinx.coroutines.channels.ChannelResult
import marker.MarkerError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class StateViewModelTest {

    private class CounterViewModel : StateViewModel<Int, String>(0)

    @Test
    fun onlyMarkerErrorsReachTheErrorsChannel() {
        val vm = CounterViewModel()
        vm.handleException(IllegalStateException("not forwarded"))
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * tryReceive does not wait, so a channel with nothing in it gives null here.
         */
        assertNull(vm.errors.tryReceive().getOrNull())

        val error = MarkerError(401, "Session expired", "log in again")
        vm.handleException(error)
        shadowOf(Looper.getMainLooper()).idle()
        val info: ChannelResult<ErrorInfo> = vm.errors.tryReceive()
        assertEquals(ErrorInfo(401, "Session expired", "log in again", error), info.getOrNull())
        /**
         * The ErrorInfo holds the very same error object, checked by identity.
         */
        assertSame(error, info.getOrNull()!!.critical)
    }
}

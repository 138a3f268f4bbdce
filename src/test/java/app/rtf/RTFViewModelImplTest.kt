/*
 * Drives RTFViewModelImpl.openInternalLink and records, in order, each Route handed to its
 * navigator. The only real collaborator is a ContestDetailUseCase over a proxy ContentRepository
 * whose getFolder returns the given contest or null. Every other dependency comes from unused().
 * The dispatchers are unconfined, and idling the main looper runs the work posted there, so routes
 * is complete before each assertion reads it.
 */
package app.rtf

import android.app.Application
import android.os.Looper
import app.contest.model.ContestListItem
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFError
import com.veldario.veldario.core.widgets.widget.rtf.navigation.RTFNavigator
import com.veldario.veldario.core.widgets.widget.rtf.navigation.Route
import contest2.ContestDetailUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sun.misc.Unsafe

/** The rich text's internal links lead to the app's screens by their routes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RTFViewModelImplTest {

    /**
     * Read by reflection from the static theUnsafe field. Only unused() uses it, to build class
     * instances without running a constructor.
     */
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    /** A dependency that the link under test never reaches. */
    private inline fun <reified T> unused(): T = if (T::class.java.isInterface)
        /**
         * An interface gets a proxy whose every call fails with the method's name, so a dependency
         * that is reached names the call. A class gets an instance whose fields keep their default
         * values.
         */
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T
    else unsafe.allocateInstance(T::class.java) as T

    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty list.
     */
    private val routes = mutableListOf<Route>()

    private fun viewModel(contest: ContestListItem?): RTFViewModelImpl {
        // Any method other than getFolder fails the check with its own name. getFolder returns
        // contest whatever its arguments are.
        val contests = Proxy.newProxyInstance(ContentRepository::class.java.classLoader, arrayOf(ContentRepository::class.java)) { _, method, _ ->
            check(method.name == "getFolder") { method.name }
            contest
        } as ContentRepository
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        return RTFViewModelImpl(object : RTFNavigator {
            override fun navigate(route: Route) { routes += route }
        }, unused(), unused(), unused(), unused(), ContestDetailUseCase(contests, dispatchers), unused(), unused(), unused(), unused(), unused())
    }

    @Test
    fun aContestNotJoinedLeadsToItsRegistration() {
        // Every field empty: no participant id, so the user has not joined.
        viewModel(unused<ContestListItem>()).openInternalLink("Competition/contest-1")
        shadowOf(Looper.getMainLooper()).idle()

        // Only the classes and their order are compared: an Activity route, then the registration
        // route.
        assertEquals(listOf(Route.Activity::class, Route.ContestRegistration::class), routes.map { it::class })
    }

    @Test
    fun anUnknownContestShowsItsError() {
        viewModel(null).openInternalLink("Competition/gone")
        shadowOf(Looper.getMainLooper()).idle()

        // A null folder gives exactly one route, an Error carrying CONTEST_UNAVAILABLE. single()
        // fails if any other route was sent.
        assertEquals(RTFError.CONTEST_UNAVAILABLE, (routes.single() as Route.Error).error)
    }

    @Test
    fun anUnknownLinkShowsTheRouteError() {
        // A link that matches no route also sends a single Error route, this time with
        // ROUTE_UNAVAILABLE.
        viewModel(null).openInternalLink("Nowhere")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue((routes.single() as Route.Error).error == RTFError.ROUTE_UNAVAILABLE)
    }
}

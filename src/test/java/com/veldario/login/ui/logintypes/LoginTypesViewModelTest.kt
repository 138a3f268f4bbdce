/*
 * Checks that the login type view model has its state loaded as soon as it is constructed. It is
 * built from real use cases over reflection proxies: the content repository answers only getPages,
 * the request handler records the first argument of each call and returns an HTML text, and the
 * settings step throws on any call. Unconfined dispatchers, including the main one, let the
 * assertions read the view state right after construction with no waiting.
 */
package com.veldario.login.ui.logintypes

import analytics.AnalyticsTracker
import analytics.usecase.TrackAppStartAction
import app.account.events.LoginTypeItem
import app.account2.SaveSettingsUseCase
import app.content.ContentRepository
import app.coroutines.AppCoroutineDispatchers
import app.domain.usecase.ObserveRegistrationUseCase
import app.request.RequestHandler
import app.solvirio.viewState
import app.support.HelpLinkProvider
import app.text.TextFetcher
import app.workout.Step
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import response.TextResponse

/** The login type selection: the server's login types in their position order, with the process-selection text. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginTypesViewModelTest {

    /**
     * Builds a java.lang.reflect.Proxy of the interface T that hands each call's method name and
     * arguments to answer. A call without arguments arrives as an empty array rather than null,
     * and calls such as toString reach answer too.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Only grantTypeId, label and position vary. The sixth constructor argument is true just for
     * position 1, as in type("Phone number", 3, 1).
     */
    private fun type(label: String, grantTypeId: Int, position: Int) =
        LoginTypeItem(null, null, grantTypeId, null, null, position == 1, label, null, null, position, null)

    @Test
    fun loginTypesAreShownInPositionOrderWithTheLicenceText() {
        val repository = fake<ContentRepository> { name, _ ->
            if (name == "getPages") listOf(type("E-mail", 2, 2), type("Phone number", 3, 1)) else error("unexpected $name")
        }
        val texts = mutableListOf<Any?>()
        val remote = fake<RequestHandler> { _, args -> texts += args[0]; TextResponse("<p>licence</p>", "1", null) }
        val settings = fake<Step> { name, _ -> error("unexpected $name") }

        val viewModel = LoginTypesViewModel(
            ObserveRegistrationUseCase(dispatchers, repository),
            TextFetcher(remote, dispatchers),
            HelpLinkProvider(),
            SaveSettingsUseCase(settings, dispatchers),
            TrackAppStartAction(fake<AnalyticsTracker> { _, _ -> Unit }, dispatchers)
        )

        // E-mail comes first from the repository but has position 2, so the list is reordered by
        // position: Phone number (1) before E-mail (2).
        assertEquals(listOf("Phone number", "E-mail"), viewModel.viewState.loginTypes.map { it.label })
        assertEquals("<p>licence</p>", viewModel.viewState.loginTypesRtfText)
        // Loading makes exactly one text request, and its first argument is the process-selection
        // key.
        assertEquals(listOf("process-selection-veldario"), texts)
    }
}

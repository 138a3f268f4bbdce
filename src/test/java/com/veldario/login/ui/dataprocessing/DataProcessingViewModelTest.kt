/*
 * Tests `DataProcessingViewModel` with a real `TextFetcher` over a Proxy `RequestHandler`. The
 * handler records its first argument and always answers the same text, version "4" and change
 * note. The stored version comes from a `Step` fake's `getLabel`, and any other call fails. With
 * stored version "3" the state carries the change note. With no stored version the note is null.
 */
package com.veldario.login.ui.dataprocessing

import app.coroutines.AppCoroutineDispatchers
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

/** The data-processing consent screen's text: fetched under the privacy key, with a change notice only after an update. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataProcessingViewModelTest {

    /**
     * Methods without parameters get null arguments from the Proxy; these are turned into an empty
     * array so `answer` can always index them.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val requested = mutableListOf<Any?>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(storedVersion: String?): DataProcessingViewModel {
        val remote = fake<RequestHandler> { _, args ->
            requested += args[0]
            TextResponse("<p>consent</p>", "4", "What changed")
        }
        val settings = fake<Step> { name, _ -> if (name == "getLabel") storedVersion else error("unexpected $name") }
        return DataProcessingViewModel(settings, TextFetcher(remote, dispatchers), HelpLinkProvider())
    }

    @Test
    fun updatedConsentTextShowsItsChangeNotice() {
        // The unconfined dispatchers let the fetch finish during construction, so `viewState` is
        // read immediately.
        val state = viewModel(storedVersion = "3").viewState

        assertEquals(DataProcessingState("<p>consent</p>", "What changed", "4"), state)
        assertEquals(listOf("privacy-app-veldario"), requested)
    }

    @Test
    fun firstConsentShowsNoChangeNotice() {
        // With no stored version the note stays null even though the response carries one.
        assertEquals(DataProcessingState("<p>consent</p>", null, "4"), viewModel(storedVersion = null).viewState)
    }
}

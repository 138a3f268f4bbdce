/*
 * Tests `AppCodeViewModel` with the real `SaveRegistrationUseCase` and `ErrorDialogMapper`. The
 * repository is a Proxy that accepts only `saveContent`. It records each request's `sToken`,
 * temporary access key and app code, then throws the given failure if there is one. The main
 * dispatcher is swapped for an unconfined test dispatcher, and the use case runs on `Unconfined`
 * dispatchers. As a result `registerUser` finishes before it returns, and its event can be read at
 * once with `tryReceive`.
 */
package com.veldario.login.ui.appcode

import app.account.events.ConfirmationRequest
import app.content.ContentRepository
import app.coroutines.AppCoroutineDispatchers
import app.data2.MoshiResponseParser
import app.domain.usecase.SaveRegistrationUseCase
import app.error2.ErrorDialogMapper
import app.factory.ApiErrorMapper
import com.squareup.moshi.Moshi
import com.veldario.core.ui.ui.StringOrResource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** Registering with the app code: the typed code confirms the registration, a rejected code shows the server's text. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppCodeViewModelTest {

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val requests = mutableListOf<List<String?>>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(failure: Throwable?): AppCodeViewModel {
        // Any call other than `saveContent` fails through `check`, so the view model may touch the
        // repository only to save the confirmation.
        val repository = Proxy.newProxyInstance(ContentRepository::class.java.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            check(method.name == "saveContent") { "unexpected ${method.name}" }
            val request = args[0] as ConfirmationRequest
            requests += listOf(request.sToken, request.tempAccessKey, request.appCode)
            // When a failure is given, it is thrown after the request is recorded, so the request
            // list is checked either way.
            failure?.let { throw it }
            Unit
        } as ContentRepository
        val moshi = Moshi.Builder().build()
        return AppCodeViewModel(SaveRegistrationUseCase(repository, dispatchers), ErrorDialogMapper(ApiErrorMapper(MoshiResponseParser(moshi), moshi)))
    }

    @Test
    fun typedCodeConfirmsTheRegistration() {
        val viewModel = viewModel(failure = null)

        // The first argument is the temporary access key and the second the `sToken`; the recorded
        // request below lists them as `sToken` first, then null.
        viewModel.registerUser(null, "123-456", "ABC-DEF-GHI")

        assertEquals(AppCodeEvent.Completed, viewModel.events.tryReceive().getOrNull())
        assertEquals(listOf(listOf("123-456", null, "ABC-DEF-GHI")), requests)
    }

    @Test
    fun rejectedCodeShowsTheServersText() {
        // The server body carries an `errorInfo` with a `exceptionText` field; the mapper must
        // turn that text into the dialog's body.
        val body = """{"errorInfo":{"exceptionId":230,"exceptionText":"Unknown app code"}}""".toResponseBody("application/json".toMediaType())
        val viewModel = viewModel(failure = HttpException(Response.error<Any>(400, body)))

        viewModel.registerUser("temp-1", "123-456", "ABC-DEF-GHI")

        val event = viewModel.events.tryReceive().getOrNull() as AppCodeEvent.DisplayErrorDialog
        // The dialog body holds the server's text itself, with resource id 0 and no arguments.
        assertEquals(StringOrResource("Unknown app code", 0, null), event.errorDialogTexts.body)
    }
}

/*
 * Checks how the verification view model handles a confirmation code. A single repository proxy
 * serves the registration, checkup and clear-registration use cases. Its saveContent records the
 * code and temporary key of each confirmation request and then throws the given failure,
 * saveCheckup records its third argument, and any other call throws. The exception handler records
 * the class of each error it handles. Each test reads the first dialog state from the view model's
 * events.
 */
package com.veldario.login.ui.verification.verification

import app.account.events.ConfirmationRequest
import app.account.events.ReConfirmationResponse
import app.auth.dialog.DialogState
import app.content.ContentRepository
import app.coroutines.AppCoroutineDispatchers
import app.data2.MoshiResponseParser
import app.domain.usecase.ClearRegistrationUseCase2
import app.domain.usecase.CreateCheckupUseCase
import app.domain.usecase.SaveRegistrationUseCase
import app.error.ExceptionHandler
import app.factory.ApiErrorMapper
import app.usecase.SingleUseCase
import com.squareup.moshi.Moshi
import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.navigation.login.VeldarioAppCodeInformation
import com.veldario.veldario.androidui.R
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

/** Confirming the code from the e-mail or SMS: success closes the dialog, the server's rejections choose the error texts. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VeldarioVerificationViewModelTest {

    /**
     * Reflection proxy of T that passes each call's method name and arguments to answer, with an
     * empty array instead of null for calls without arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * Log of repository and exception handler calls in the order they happen. JUnit creates a new
     * list with each test instance.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(confirmFailure: Throwable?): VeldarioVerificationViewModel {
        val repository = fake<ContentRepository> { name, args ->
            when (name) {
                "saveContent" -> {
                    // Logged as confirm [sToken, tempAccessKey], for example confirm [123456,
                    // temp-1].
                    calls += "confirm ${(args[0] as ConfirmationRequest).let { listOf(it.sToken, it.tempAccessKey) }}"
                    confirmFailure?.let { throw it }
                    // Returning Unit makes the confirmation save succeed.
                    Unit
                }
                "saveCheckup" -> { calls += "register ${args[2]}"; Unit }
                else -> error("unexpected $name")
            }
        }
        val moshi = Moshi.Builder().build()
        return VeldarioVerificationViewModel(
            SaveRegistrationUseCase(repository, dispatchers),
            CreateCheckupUseCase(repository, dispatchers),
            ApiErrorMapper(MoshiResponseParser(moshi), moshi),
            @Suppress("UNCHECKED_CAST") (ClearRegistrationUseCase2(repository, dispatchers) as SingleUseCase<Any, ReConfirmationResponse>),
            object : ExceptionHandler {
                override suspend fun handle(th: Throwable) { calls += "tracked ${th::class.simpleName}" }
            }
        )
    }

    /**
     * Builds a retrofit HttpException with status 400 and an errorInfo JSON body. Only exceptionId
     * varies between the tests: 208 and 202 below.
     */
    private fun rejection(exceptionId: Int) = HttpException(
        Response.error<Any>(400, """{"errorInfo":{"exceptionId":$exceptionId,"exceptionText":"x"}}""".toResponseBody("application/json".toMediaType()))
    )

    @Test
    fun acceptedCodeHidesTheDialog() {
        val viewModel = viewModel(confirmFailure = null)

        viewModel.confirmUser("123456", VeldarioAppCodeInformation("a@b.c", null, "temp-1"))

        // tryReceive takes the first buffered event without suspending. getOrNull yields null when
        // nothing was sent, which fails the assertion.
        assertEquals(DialogState.Hidden, viewModel.events.tryReceive().getOrNull())
        // The code becomes sToken and the third VeldarioAppCodeInformation field becomes
        // tempAccessKey. Nothing is tracked or registered again.
        assertEquals(listOf("confirm [123456, temp-1]"), calls)
    }

    @Test
    fun invalidMailCodeWithoutAccessCodeRegistersAgainAndExplains() {
        val viewModel = viewModel(confirmFailure = rejection(208))

        viewModel.confirmUser("123456", VeldarioAppCodeInformation("a@b.c", null, null))

        assertEquals(
            DialogState.ShowErrorDialog(ErrorDialogTexts(R.string.sign_in_mail_key_invalid_head, R.string.sign_in_mail_key_invalid_description), true),
            viewModel.events.tryReceive().getOrNull()
        )
        assertEquals(setOf("confirm [123456, null]", "tracked HttpException", "register a@b.c"), calls.toSet())
    }

    @Test
    fun closedRegistrationOnlyClosesTheDialog() {
        val viewModel = viewModel(confirmFailure = rejection(202))

        viewModel.confirmUser("123456", VeldarioAppCodeInformation(null, "+491", "temp-1"))

        // Rejection 202 makes the first event Closed rather than an error dialog. The call log is
        // not checked here.
        assertEquals(DialogState.Closed, viewModel.events.tryReceive().getOrNull())
    }
}

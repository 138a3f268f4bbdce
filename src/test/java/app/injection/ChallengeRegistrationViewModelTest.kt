/*
 * Gets ChallengeRegistrationViewModel from the real AppComponent's view-model factory and checks
 * two paths: saving a tracker connection and handling a taken nickname. The first test stores a
 * challenge in the component's challenge cache and saves a registration, first without a tracker
 * id and then with one. It polls until the state shows the connection, which the cache must then
 * also hold. The second test feeds a 409 HTTP error carrying exception id 554 to
 * ChallengeRegistrationExceptionHandler and expects the view model's events channel to carry the
 * matching DisplayError.
 */
package app.injection

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.challenge2.Challenge
import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.veldario.androidui.R
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationExceptionHandler
import com.veldario.veldario.challenges.ui.registration.RegistrationEffect
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import app.solvirio.getValue
import kotlinx.coroutines.runBlocking
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ChallengeRegistrationViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Built lazily, so the component is created only when a test first touches it, after the
     * class-level key store install. Within a test, the view models and the cache then share it.
     */
    private val component by lazy {
        AppComponent.factory().create(ApplicationProvider.getApplicationContext<VeldarioApplication>()) as AppComponentImpl
    }

    /**
     * Each call uses a new ViewModelStore, so it returns a new view model every time.
     */
    private fun viewModel(): ChallengeRegistrationViewModel =
        ViewModelProvider(ViewModelStore(), component.viewModelFactory())[ChallengeRegistrationViewModel::class.java]

    @Test
    fun theChosenTrackerConnectionIsSavedThenShown() {
        val cache = component.data.challengeCache.get()
        runBlocking {
            cache.updateEntry(Challenge(
                0, 0, 30, 0, "UTC", "ch-1", "", "", "", null, "Steps", null, null, emptyList(), null,
                null, 0, 0, "2024-03-01T00:00:00Z", null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, null,
            ))
        }
        val viewModel = viewModel()
        // challengeId selects the cached challenge ch-1.
        viewModel.challengeId = "ch-1"
        // Without the challenge's tracker id nothing is saved.
        viewModel.saveRegistration("Fitbit", "tc-1", "7")
        // Idling runs any posted work, so a save, had one started, would show in the state.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.getValue().currentTrackerConnectionId)

        viewModel.trackerId = 3
        viewModel.saveRegistration("Fitbit", "tc-1", "7")
        // The save completes asynchronously, so the test polls up to 100 times, 20 ms apart,
        // idling the main looper each round to deliver state updates. Once the id appears, the
        // remaining rounds do nothing.
        repeat(100) {
            if (viewModel.getValue().currentTrackerConnectionId == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val state = viewModel.getValue()
        assertEquals("tc-1", state.currentTrackerConnectionId)
        assertEquals("Fitbit", state.provider)
        assertTrue(state.displayValuesChanged)
        // The connection id must also be written into the cached challenge.
        assertEquals("tc-1", runBlocking { cache.fetchEntry("ch-1") }!!.trackerConnectionId)
    }

    @Test
    fun aTakenNicknameShowsItsOwnDialog() {
        val viewModel = viewModel()
        val body = """{"errorInfo":{"exceptionId":554,"exceptionText":"taken"}}""".toResponseBody("application/json".toMediaType())
        // CoroutineExceptionHandler.Key is passed as the handler's key, and the view model fills
        // both other parameters.
        ChallengeRegistrationExceptionHandler(CoroutineExceptionHandler.Key, viewModel, viewModel)
            .handleException(EmptyCoroutineContext, HttpException(Response.error<Any>(409, body)))
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ErrorDialogTexts(R.string.contest_registration_invalid_nickname_header, R.string.contest_registration_invalid_nickname_description_aready_taken)
        // tryReceive reads the effect without suspending; a null from getOrNull would mean no
        // event was sent.
        assertEquals(RegistrationEffect.DisplayError(texts), viewModel.events.tryReceive().getOrNull())
    }
}

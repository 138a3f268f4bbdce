package app.notification

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.injection.FakeAndroidKeyStore
import app.start.LoginDriver
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.core.VeldarioFirebaseMessagingService
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A push token that Firebase hands the logged-in app (the messaging service's onNewToken, as
 * Firebase calls it on a device; the host has no Firebase to issue one) reaches the backend with
 * the device's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class PushTokenJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private var server: Any? = null

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    @Test
    fun aPushTokenReachesTheBackendFromTheLoggedInApp() {
        server = LoginDriver.startStandIn()
        LoginDriver.deviceSettings(ApplicationProvider.getApplicationContext<Context>())
        val activity = LoginDriver.startApp()
        val driver = LoginDriver(activity, LoginDriver.hostOf(server!!)) { _, _ -> }
        driver.login("erik@example.org")
        Robolectric.buildService(VeldarioFirebaseMessagingService::class.java).create().get().onNewToken("push-token-erik")

        // Without the device's id the token's body is never made, so no request is sent.
        val requests = server as MockWebServer
        driver.await("the push token at the backend") {
            generateSequence { requests.takeRequest(0, TimeUnit.MILLISECONDS) }
                .any { it.method == "POST" && it.path == "/mobileAppApi/v1/notification" }
        }
    }
}

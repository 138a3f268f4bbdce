package app.start

import app.injection.FakeAndroidKeyStore
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A chat message's round trip against the stand-in backend (stubs/server) started in this
 * process: after the login, the participant joins a challenge and sends a message with the chat
 * screen's send button; the chat then shows it as the backend hands it back (the app keeps no
 * copy of what it posts). Skipped where the stand-in is not on the test classpath.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ChallengeChatJobTest {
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
    fun aMessageSentInAChallengesChatComesBackFromTheBackend() {
        server = LoginDriver.startStandIn()
        val host = LoginDriver.hostOf(server!!)
        val driver = LoginDriver(LoginDriver.startApp(), host) { _, _ -> }
        driver.login("ben@example.org")

        val chat = driver.chat(AppStart.CHALLENGE, AppStart.TRACKER, "See you on the stairs")

        assertTrue(chat, chat.lines().contains("See you on the stairs"))
    }
}

package com.veldario.veldario.core.widgets.widget.fragment

import android.widget.TextView
import app.dialog.ErrorDialog
import app.injection.FakeAndroidKeyStore
import app.start.LoginDriver
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A participant whose session the backend has ended: the next screen's request is answered with
 * the blocked error id of an ended session, and the screen shows the logged-out dialog, whose OK
 * leads to the login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class LoggedOutDialogJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Kept untyped, so shutdown is called by name through reflection; when no server was started,
     * stop does nothing.
     */
    private var server: Any? = null

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    @Test
    fun aRequestOfAnEndedSessionShowsTheLoggedOutDialog() {
        server = LoginDriver.startStandIn()
        val host = LoginDriver.hostOf(server!!)
        // The callback ignores both of its arguments.
        val driver = LoginDriver(LoginDriver.startApp(), host) { _, _ -> }
        driver.login("fiona@example.org")

        val end = URL("http://$host/standin/sessions/fiona@example.org/end").openConnection() as HttpURLConnection
        end.requestMethod = "POST"
        assertEquals(200, end.responseCode)
        driver.open("faqOverviewFragment")
        // Waits until the latest dialog is an ErrorDialog and is showing.
        driver.await("the logged-out dialog") { (ShadowDialog.getLatestDialog() as? ErrorDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Sie wurden abgemeldet", dialog.findViewById<TextView>(R.id.dialog_info_header).text.toString())
        assertEquals("Your session has ended", dialog.findViewById<TextView>(R.id.dialog_info_description).text.toString())

        // Its OK leads to the login.
        dialog.findViewById<TextView>(R.id.dialog_info_btn_close).performClick()
        // The OK click is done once the driver reports the onboarding destination.
        driver.await("the login") { driver.destination == "onboarding_fragment" }
    }
}

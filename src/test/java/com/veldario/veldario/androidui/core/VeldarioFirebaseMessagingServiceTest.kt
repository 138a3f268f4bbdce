/*
 * Sends a RECEIVE push broadcast to the app, catches the service start it triggers, then runs the
 * messaging service by hand with that intent. The test checks the shown notification for its body
 * text and its content intent for the contest extras. waitFor polls between steps because the
 * receiver and the service may finish later.
 */
package com.veldario.veldario.androidui.core

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.injection.FakeAndroidKeyStore
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class VeldarioFirebaseMessagingServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Polls for up to 5 s, idling the main looper and sleeping 10 ms between checks; on timeout it
     * returns quietly and leaves the next assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A push as Play services deliver it: the push receiver starts the app's messaging service, which the app's
     * component injects; it shows the message, and its tap opens the push's contest.
     */
    @Test
    fun aPushShowsItsMessageAndOpensItsContest() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The push receiver only takes broadcasts from a holder of this permission, so the app's
        // own broadcast needs it.
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND")

        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "New message").putExtra("body", "Anna wrote")
            .putExtra("contextId", "c-1").putExtra("messageTypeId", "2").putExtra("google.message_id", "m-1").addFlags(Intent.FLAG_RECEIVER_FOREGROUND))
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedService?.also { started = it } != null }
        // Robolectric records the started service without running it, so the test builds the
        // service from the captured intent and starts it itself.
        Robolectric.buildService(VeldarioFirebaseMessagingService::class.java, started!!).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }

        val shown = notifications.allNotifications.single()
        assertEquals("Anna wrote", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString())
        val open = shadowOf(shown.contentIntent).savedIntent
        // The type arrives as the string "2", but the tap intent carries it as the Int 2; a
        // missing extra would read as -1.
        assertEquals(listOf<Any?>("c-1", 2), listOf(open.getStringExtra("contextId"), open.getIntExtra("messageTypeId", -1)))
    }
}

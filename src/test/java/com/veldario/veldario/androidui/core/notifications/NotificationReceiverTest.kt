/*
 * Exercises NotificationReceiver and the boot path inside the real application, watching the
 * shadow AlarmManager and NotificationManager. A reminder scheduled through NotificationScheduler
 * is fired by handing its pending intent's saved intent to the receiver, which must show the
 * goal's title and text and set the same slot again. An intent missing its hour must do neither.
 * After a boot broadcast, the goal data written into the app's database must come back as one
 * alarm per reminder day.
 */
package com.veldario.veldario.androidui.core.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateFormatHelper
import app.explanations.ExplanationPreferences
import app.goal.Goal
import app.goal.GoalParticipation
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import app.notifications.NotificationScheduler
import app.support.RoomTransactionRunner
import com.veldario.veldario.androidui.VeldarioApplication
import goals.cache.GoalCacheImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The receivers run as the app's alarms and the system's boot reach them: injected by the app's own component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class NotificationReceiverTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Shadow of the alarm manager, so scheduled alarms can be read back with their trigger times
     * and pending intents.
     */
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Test
    fun storedReminderShowsItsNotificationAndIsSetAgainForNextWeek() {
        val scheduler = NotificationScheduler(context, DateFormatHelper(), ExplanationPreferences(context))
        // One day in the list, so exactly one alarm is set.
        scheduler.updateRecord("goal-7", 8, 15, "Walk", "Ten minutes outside", listOf(3))
        val reminder = alarms.scheduledAlarms.single()

        // Delivers the intent the alarm would send, as if it had fired.
        NotificationReceiver().onReceive(context, shadowOf(reminder.operation).savedIntent)

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Walk", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString())
        assertEquals("Ten minutes outside", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString())
        // the receiver sets the reminder again, on its ISO weekday 3 (Wednesday) at 8:15, a week on
        val next = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = next.triggerAtMs }
        assertEquals(listOf(Calendar.WEDNESDAY, 8, 15), listOf(at.get(Calendar.DAY_OF_WEEK), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        // The new time must not be earlier than the first one and must be more than a day away,
        // which rules out setting the same time again today.
        assertTrue(next.triggerAtMs >= reminder.triggerAtMs && next.triggerAtMs > System.currentTimeMillis() + 24 * 3600 * 1000L)
    }

    @Test
    fun reminderWithoutItsTimeShowsNothing() {
        val intent = NotificationReceiver.createNotificationIntent(context, "Walk", "Ten minutes outside", "goal-7", 3, 8, 15)
        // Only the hour is removed; the receiver then neither notifies nor reschedules.
        intent.removeExtra("key_notification_hour_of_day")

        NotificationReceiver().onReceive(context, intent)

        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun afterARestartTheActiveGoalsReminderIsSetAgain() {
        // Builds the app component for the running application to reach its database and media URL
        // resolver for the goal cache.
        val data = (AppComponent.factory().create(context as VeldarioApplication) as AppComponentImpl).data
        val db = data.database.get()
        val goals = GoalCacheImpl(db.articleSyncHelper(), db.playlistSync(), db.tagSync(), db.profileSync(), db.contactSyncHelper(),
            db.syncHelper(), db.shelfSync(), data.mediaUrlResolver.get(), RoomTransactionRunner(db))
        runBlocking {
            goals.replaceContests(listOf(Goal("ad", emptyList(), emptyList(), "g1", "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3, null, "short",
                "1,2,3", "move", "walk", 4, null, null, null)))
            // The participation's days "1,3" and time "08:15", not the goal's "1,2,3", decide the
            // alarms: ISO days 1 and 3 give Monday and Wednesday.
            goals.saveBadges(listOf(GoalParticipation(emptyList(), null, "1,3", "g1", "p1", null, null, true, "08:15", "2024-04-01T00:00:00Z")))
        }

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s until both alarms are set, idling the main looper between checks.
        while (alarms.scheduledAlarms.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Monday and Wednesday at 8:15
        val days = alarms.scheduledAlarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtMs } }
        // Compared as a set, so the order of the alarms does not matter.
        assertEquals(setOf(listOf(Calendar.MONDAY, 8, 15), listOf(Calendar.WEDNESDAY, 8, 15)),
            days.map { listOf(it.get(Calendar.DAY_OF_WEEK), it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }.toSet())
    }
}

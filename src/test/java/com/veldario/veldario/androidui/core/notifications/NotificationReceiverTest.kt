package com.veldario.veldario.androidui.core.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.explanations.ExplanationPreferences
import app.notification.BackgroundActivityResetTask
import app.notifications.NotificationScheduler
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.Dispatchers
import logging.DebugLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** The app's component has no receiver injectors yet: this application injects the receiver as it would. */
class ReceiverTestApplication : Application(), HasAndroidInjector {
    override fun androidInjector() = AndroidInjector<Any> { receiver ->
        val preferences = ExplanationPreferences(this)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        (receiver as NotificationReceiver).localNotificationManager = NotificationScheduler(this, DateFormatHelper(), preferences)
        receiver.validateNotificationFailedUseCase = BackgroundActivityResetTask(preferences, DebugLogger(), dispatchers)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ReceiverTestApplication::class)
class NotificationReceiverTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Test
    fun storedReminderShowsItsNotificationAndIsSetAgainForNextWeek() {
        val scheduler = NotificationScheduler(context, DateFormatHelper(), ExplanationPreferences(context))
        scheduler.updateRecord("goal-7", 8, 15, "Walk", "Ten minutes outside", listOf(3))
        val reminder = alarms.scheduledAlarms.single()

        NotificationReceiver().onReceive(context, shadowOf(reminder.operation).savedIntent)

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Walk", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString())
        assertEquals("Ten minutes outside", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString())
        // the receiver sets the reminder again, on its ISO weekday 3 (Wednesday) at 8:15, a week on
        val next = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = next.triggerAtMs }
        assertEquals(listOf(Calendar.WEDNESDAY, 8, 15), listOf(at.get(Calendar.DAY_OF_WEEK), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        assertTrue(next.triggerAtMs >= reminder.triggerAtMs && next.triggerAtMs > System.currentTimeMillis() + 24 * 3600 * 1000L)
    }

    @Test
    fun reminderWithoutItsTimeShowsNothing() {
        val intent = NotificationReceiver.createNotificationIntent(context, "Walk", "Ten minutes outside", "goal-7", 3, 8, 15)
        intent.removeExtra("key_notification_hour_of_day")

        NotificationReceiver().onReceive(context, intent)

        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}

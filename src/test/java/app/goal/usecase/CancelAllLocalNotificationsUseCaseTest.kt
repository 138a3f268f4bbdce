/*
 * Schedules a goal's reminders through the real NotificationScheduler on Robolectric's
 * AlarmManager. It then runs CancelAllLocalNotificationsUseCase over a repository proxy that lists
 * that goal and checks that no alarm is left.
 */
package app.goal.usecase

import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.explanations.ExplanationPreferences
import app.goal.Goal
import app.goal.GoalParticipation
import app.notifications.NotificationScheduler
import contestdata.ContestRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logout's clean-up cancels the reminders of the goals taken part in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class CancelAllLocalNotificationsUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun logoutCancelsTheRemindersOfAnActiveGoal() {
        // The shadow exposes the alarms that AlarmManager holds, so scheduling and cancelling can
        // be counted.
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val scheduler = NotificationScheduler(context, DateFormatHelper(), ExplanationPreferences(context))
        // Schedules two alarms, for the two days 1 and 3, at 8:15.
        scheduler.updateRecord("g1", 8, 15, "Walk", "Ten minutes outside", listOf(1, 3))
        assertEquals(2, alarms.scheduledAlarms.size)

        // The id g1, the days "1,3" and the time "08:15" in the participation match what was
        // scheduled above. So cancelling what this goal describes reaches those two alarms.
        val goal = Goal("ad", emptyList(), emptyList(), "g1", "img-h", "img-l", "img-m", "Walk", emptyList(), 3,
            listOf(GoalParticipation(emptyList(), null, "1,3", "g1", "p1", null, null, true, "08:15", "2024-04-01T00:00:00Z")),
            "short", "1,3", "move", "walk", 4, null, null, null)
        // Only getAllContests answers, with the one goal; any other call gets null.
        val cache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContestRepository::class.java)) { _, method, _ ->
            if (method.name == "getAllContests") listOf(goal) else null
        } as ContestRepository
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        // Logout's DeleteAllSettingsUseCase calls it without params.
        runBlocking { CancelAllLocalNotificationsUseCase(dispatchers, cache, scheduler)(null) }

        // Both alarms scheduled above have been cancelled.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}

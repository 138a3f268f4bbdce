/*
 * Re-registers goal reminders with NotificationScheduler after the device boots. It loads every
 * contest on the IO dispatcher. For each open participation that has notifications on and a
 * readable time, it calls updateRecord with the parsed hour, minute and week days. Any other
 * broadcast action does nothing beyond injection.
 */
package com.veldario.veldario.androidui.core.notifications

import android.content.BroadcastReceiver
import contestdata.ContestRepository
import com.veldario.contest.ui.register.GoalParticipationMappers
import dagger.android.AndroidInjection
import app.coroutines.AppCoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notifications.NotificationScheduler

class UpdateOnBootNotificationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var goalCache: ContestRepository
    @Inject
    lateinit var coroutineDispatchers: AppCoroutineDispatchers
    @Inject
    lateinit var localNotificationManager: NotificationScheduler

    override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
        AndroidInjection.inject(this, context)

        val intentAction = intent.action
        if (intentAction == android.content.Intent.ACTION_BOOT_COMPLETED ||
            intentAction == "android.intent.action.QUICKBOOT_POWERON"
        ) {
            val coroutineDispatcher = coroutineDispatchers.io
            // goAsync lets the work outlive onReceive, and finish() in the finally block releases
            // the broadcast even if the work throws.
            val pendingResult = goAsync()
            // The receiver stays alive until the rescheduling has finished
            GlobalScope.launch {
                try {
                    withContext(coroutineDispatcher) {
                        val allGoals = goalCache.getAllContests()

                        allGoals.forEach {
                            // Only the first participation with no end date counts; a contest
                            // whose participations are all ended is skipped.
                            val participation = it.participations.firstOrNull{
                                it.endDateUtc == null
                            }
                            if (participation != null && participation.notificationActive){
                                val timeString = participation.notificationLocalTime
                                if (timeString != null){
                                    // Example: "07:30" gives hour 7 and minute 30. A string with
                                    // no colon, such as "7", gives hour 7 and minute 7. "7:xx"
                                    // gives a null minute, so nothing is scheduled.
                                    val timeSplit = timeString.split(":")
                                    val hour = timeSplit.firstOrNull()?.toIntOrNull()
                                    val minute = timeSplit.lastOrNull()?.toIntOrNull()

                                    if (hour != null && minute != null){
                                        val weekDaysSerialized = participation.executionDays
                                        // Example: "1,3,x" becomes [1, 3, -1], and an empty string
                                        // becomes [-1].
                                        val weekDayIntegers = weekDaysSerialized.split(",").map { it.toIntOrNull() ?: -1}

                                        localNotificationManager.updateRecord(it.id, hour, minute, it.name, GoalParticipationMappers.resolveTitle(it, participation), weekDayIntegers )
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    pendingResult.finish()
                }
            }
        }
    }

}

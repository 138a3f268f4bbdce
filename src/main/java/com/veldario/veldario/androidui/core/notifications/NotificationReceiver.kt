/*
 * Posts a goal reminder for a broadcast built by createNotificationIntent, then records it through
 * NotificationScheduler. onReceive starts BackgroundActivityResetTask without waiting for it and
 * reads the extras. It posts only when the day, hour, minute and base id are all present. The
 * companion writes the same extra keys that onReceive reads, so the keys in both places must stay
 * in step.
 */
package com.veldario.veldario.androidui.core.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.notification.BackgroundActivityResetTask
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.features.main.MainActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.notifications.NotificationScheduler

/**
 * This receiver handles the broadcasts built by createNotificationIntent. It posts the reminder
 * and then records it through NotificationScheduler.
 */
class NotificationReceiver : BroadcastReceiver() {

    @Inject
    lateinit var localNotificationManager: NotificationScheduler

    @Inject
    lateinit var validateNotificationFailedUseCase: BackgroundActivityResetTask

    var validateNotificationUseCaseHolder: app.workout.PlaybackController? = null

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            AndroidInjection.inject(this, context)

            // Runs on GlobalScope, and onReceive neither waits for it nor calls goAsync.
            GlobalScope.launch(Dispatchers.IO) {
                validateNotificationFailedUseCase(null)
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val title = intent.getStringExtra("key_notification_label") ?: "kein titel"
            val message: String = intent.getStringExtra("key_notification_description") ?: "keine beschreibung"
            // A missing int extra reads as -1, which the check below treats as absent; a caller
            // that passes -1 as a real value also gets no reminder.
            val hourOfDay = intent.getIntExtra("key_notification_hour_of_day", -1)
            val dayOfWeek = intent.getIntExtra("key_notification_day_of_week", -1)
            val minuteOfDay = intent.getIntExtra("key_notification_minute_of_day", -1)
            val baseId = intent.getStringExtra("key_notification_base_id")

            // Example: createNotificationIntent(context, "Run", "5 km", "g1", 2, 7, 30) gives day
            // 2, hour 7, minute 30 and base id "g1". The intent passes and ends in
            // insertRecord("g1", 7, 30, 2, "Run", "5 km").
            if (hourOfDay != -1 && dayOfWeek != -1 && minuteOfDay != -1 && baseId != null) {
                // Notification

                val channelId = "10241"
                val channelName = "Goals"
                val channelDescription = title

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val channel = NotificationChannel(channelId, channelName, importance)
                    channel.setShowBadge(true)
                    channel.description = channelDescription
                    notificationManager.createNotificationChannel(channel)
                }

                val receiverIntent = Intent(context, MainActivity::class.java)

                receiverIntent.putExtra("key_notification_base_id", baseId)

                val flagUpdateCurrent =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flagUpdateCurrent or PendingIntent.FLAG_IMMUTABLE else flagUpdateCurrent

                // Request code 0 with FLAG_UPDATE_CURRENT means all reminders share one pending
                // intent, and each reminder overwrites its extras. A tap therefore opens
                // MainActivity with the most recent baseId.
                val pendingIntent: PendingIntent =
                    PendingIntent.getActivity(context, 0, receiverIntent, flags)

                val notification = NotificationCompat.Builder(context, channelId).apply {
                    setSmallIcon(R.drawable.ic_icon_transparent_orange)
                    setContentTitle(title)
                    setContentText(message)
                    setAutoCancel(true)
                    setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                    setPriority(NotificationCompat.PRIORITY_MAX)
                    setContentIntent(pendingIntent)
                }.build()

                // The fixed id makes each reminder replace the one still showing.
                notificationManager.notify(21241241, notification)

                // The order here is hour, minute, day, unlike createNotificationIntent's day,
                // hour, minute. It is called synchronously, after posting.
                localNotificationManager.insertRecord(baseId, hourOfDay, minuteOfDay, dayOfWeek, title, message)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createNotificationIntent(context: Context, label: String, description: String, baseId: String, dayOfWeek: Int, hourOfDay: Int, minuteOfDay: Int): Intent {
            return Intent(context, NotificationReceiver::class.java).apply {
                putExtra("key_notification_label", label)
                putExtra("key_notification_description", description)
                putExtra("key_notification_hour_of_day", hourOfDay)
                putExtra("key_notification_minute_of_day", minuteOfDay)
                putExtra("key_notification_day_of_week", dayOfWeek)
                putExtra("key_notification_base_id", baseId)
            }
        }
    }

}

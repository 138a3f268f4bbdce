/*
 * Turns incoming Firebase pushes into a system notification that opens MainActivity, and passes
 * each new registration token to AddNotificationTokenUseCase. onMessageReceived takes a title and
 * body from the data map, the notification payload, or both, and hands them to showNotification.
 * showNotification builds the tap intent, creates the channel and posts the notification under one
 * fixed id. Token uploads run on a scope owned by the service, and onDestroy cancels that scope.
 */
package com.veldario.veldario.androidui.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.notification.AddNotificationTokenUseCase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.features.main.MainActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class VeldarioFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var addNotificationTokenUseCase: AddNotificationTokenUseCase

    /**
     * A message with both a data map and a notification payload passes both checks, so
     * showNotification runs twice; the second post replaces the first because both use the same
     * id.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data payload
        if (remoteMessage.data.isNotEmpty()){
            with(remoteMessage){
                val title = data["title"] ?: "Fehler"
                val message = data["body"] ?: "Fehler"
                showNotification(title, message, remoteMessage.data)
            }
        }

        // Notification payload
        val notification = remoteMessage.notification
        if (notification != null){

            val title: String = notification.title ?: "Fehler"
            val message = notification.body ?: "Fehler"
            val data = remoteMessage.data
            showNotification(title, message, data)
        }

    }

    override fun onNewToken(token: String) {
        // Runs on the main dispatcher inside serviceScope; an upload still running when the
        // service is destroyed is cancelled by serviceJob.cancel().
        serviceScope.launch { addNotificationTokenUseCase(token) }
    }

    fun showNotification(title: String, message: String, data: MutableMap<String, String>) {
        val intent = Intent(this, MainActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Tap extras are set only when the push carries contextId; messageTypeId "3" gives 3,
        // while a missing or non-numeric value such as "x" gives -1.
        data["contextId"]?.let { contextId ->
            intent.putExtra("contextId", contextId)
            val messageTypeId = data["messageTypeId"]
            intent.putExtra("messageTypeId", messageTypeId?.toIntOrNull() ?: -1)
        }

        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_ONE_SHOT alone.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        // A tap intent still pending from an earlier push would be handed back with that push's
        // extras (they don't tell intents apart): it is cancelled, so this push's intent is new.
        PendingIntent.getActivity(this, 0, intent, flags or PendingIntent.FLAG_NO_CREATE)?.cancel()

        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, intent, flags)

        val channelId = getString(R.string.app_name)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Channel human readable title"
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.apply {
                setShowBadge(true)
                description = message
            }
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.ic_icon_transparent_orange)
            setContentTitle(title)
            setContentText(message)
            setAutoCancel(true)
            setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setContentIntent(pendingIntent)
        }.build()

        // The fixed id 10002 makes a newer push replace the one still showing instead of adding
        // another.
        notificationManager.notify(10002, notification)
    }

    /**
     * SupervisorJob keeps one failed token upload from cancelling the scope for later ones.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    override fun onCreate() {
        // Runs first so the lateinit addNotificationTokenUseCase is set before any callback reads
        // it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceJob.cancel()
    }
}

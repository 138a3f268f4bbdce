package com.android.player.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.veldario.veldario.androidui.R

/**
 * The player service's notification (written from its callers: the song player fragment refreshes it when the
 * queue changes): it names the song that plays and keeps the service in the foreground.
 */
class PlayerNotification(private val service: Service, private val engine: PlaybackEngine) {

    fun refresh() {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Audio", NotificationManager.IMPORTANCE_LOW))
        }
        val song = engine.playbackQueue.queue?.songs?.getOrNull(engine.playbackQueue.index)
        val notification = NotificationCompat.Builder(service, CHANNEL)
            .setSmallIcon(R.drawable.ic_play_arrow_black_24dp)
            .setContentTitle(song?.title)
            .setContentText(song?.subtitle)
            .setOngoing(true)
            .build()
        service.startForeground(ID, notification)
    }

    private companion object {
        const val CHANNEL = "audio_player"
        const val ID = 4711
    }
}

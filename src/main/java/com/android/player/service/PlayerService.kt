package com.android.player.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.android.player.ChallengeRegistrationEvent
import com.google.android.exoplayer2.ExoPlayer

/**
 * The service that plays the audio player's songs (written from its callers: the song player fragment binds
 * it, the offer audio sheet starts it): its [playbackEngine] plays one song of its queue on ExoPlayer, its
 * [notificationManager] keeps it in the foreground with a notification of the song, and it reports to
 * [listener], the screen bound to it.
 */
class PlayerService : Service() {

    inner class PlayerBinder : Binder() {
        val service: PlayerService
            get() = this@PlayerService
    }

    var playbackEngine: PlaybackEngine? = null
    var notificationManager: PlayerNotification? = null

    var listener: ChallengeRegistrationEvent?
        get() = playbackEngine?.listener
        set(value) {
            playbackEngine?.listener = value
        }

    override fun onCreate() {
        super.onCreate()
        val engine = PlaybackEngine(ExoPlayer.Builder(this).build())
        playbackEngine = engine
        notificationManager = PlayerNotification(this, engine)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started as a foreground service: it shows its notification at once.
        notificationManager?.refresh()
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder = PlayerBinder()

    override fun onDestroy() {
        playbackEngine?.release()
        playbackEngine = null
        notificationManager = null
        super.onDestroy()
    }
}

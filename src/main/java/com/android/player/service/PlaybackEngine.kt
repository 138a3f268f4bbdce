package com.android.player.service

import android.os.Handler
import android.os.Looper
import com.android.player.ChallengeRegistrationEvent
import com.android.player.model.ASong
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import player.queue.PlaybackQueue

/**
 * Plays the song that its [playbackQueue] selects on [player] (written from its callers: the player service
 * holds it, the song player fragment and the offer audio sheet play, pause, seek and queue through it). While
 * it plays it reports the position to [listener] twice a second.
 */
class PlaybackEngine(val player: ExoPlayer) : PlaybackQueue.QueueListener {

    var listener: ChallengeRegistrationEvent? = null
    val playbackQueue = PlaybackQueue(this)
    val queue: PlaybackQueue
        get() = playbackQueue

    /** Whether the player plays or will play once it has loaded. */
    val playing: Boolean
        get() = player.playWhenReady

    private val handler = Handler(Looper.getMainLooper())
    private val reportPosition = object : Runnable {
        override fun run() {
            report()
            if (player.playWhenReady) handler.postDelayed(this, 500)
        }
    }

    init {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) report()
                // A looping queue plays its song again from the start.
                if (playbackState == Player.STATE_ENDED && playbackQueue.queue?.isLooping == true) {
                    player.seekTo(0)
                    player.play()
                }
            }
        })
    }

    /** Loads the song, ready to play from its start. */
    fun load(song: ASong) {
        listener?.setSong(song)
        val url = song.audioUrl ?: return
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
    }

    fun play() {
        player.play()
        handler.removeCallbacks(reportPosition)
        handler.post(reportPosition)
    }

    fun pause() {
        player.pause()
        report()
    }

    fun stop() {
        handler.removeCallbacks(reportPosition)
        player.stop()
    }

    fun release() {
        stop()
        player.release()
    }

    private fun report() {
        val duration = player.duration
        if (duration > 0) listener?.updatePlaybackPosition(duration, player.currentPosition)
    }

    override fun onSongSelected(song: ASong) = load(song)

    override fun onQueueEmpty() = stop()

    override fun onIndexChanged(index: Int) {
    }
}

/*
 * Base bottom sheet that drives a bound PlayerService and mirrors song, progress and play state
 * into one shared PlayerViewModel. A play request saves a playback mode plus the song or list,
 * then goes to the service engine if one is bound. When the service connects, the saved mode is
 * posted to a main-thread handler that replays the pending request. The listener set on connect
 * feeds the control callbacks, and onDestroy stops the engine and unbinds.
 */
package com.veldario.offers.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import com.android.player.ChallengeRegistrationEvent
import com.android.player.PlayerViewModel
import com.android.player.model.ASong
import com.android.player.service.PlayerService
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import controls.PlayerControls
import format.TimeFormatter

open class BaseSongPlayerFragment :
    RoundedBottomSheetDialogFragment(),
    PlayerControls,
    ChallengeRegistrationEvent {

    /**
     * These codes are also the values of playbackMode; its starting value of 0 matches none of
     * them, so a connect before any play request does nothing.
     */
    companion object {
        private const val MSG_PLAY_SINGLE_SONG = 1
        private const val MSG_PLAY_SONG_LIST = 2
        private const val MSG_RESUME_PLAYBACK = 3
    }

    // Shared view model instance, created on first use
    protected val playerViewModel: PlayerViewModel =
        synchronized(PlayerViewModel.lock) {
            // Locking on PlayerViewModel.lock keeps two fragments created at the same moment from
            // making separate instances, so every subclass writes to the same view model.
            if (PlayerViewModel.instance == null) {
                PlayerViewModel.instance = PlayerViewModel()
            }
            PlayerViewModel.instance as PlayerViewModel
        }

    private var playerService: PlayerService? = null
    protected var isServiceBound = false

    private var currentSong: ASong? = null
    private var songQueue: List<ASong>? = null
    private var playbackMode = 0

    /**
     * Runs on the main looper; each branch replays the last request saved by playSong or
     * playSongList, and skips it when the saved song or list is null.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PLAY_SINGLE_SONG -> currentSong?.let { playSong(it) }
                MSG_PLAY_SONG_LIST -> songQueue?.let { playSongList(it) }
                MSG_RESUME_PLAYBACK -> {
                    // Resume is dropped when no song is saved. With a non-empty queue, playback is
                    // restored starting at that song; otherwise playSong reloads the song and sets
                    // the mode back to single-song.
                    val song = currentSong ?: return
                    val queue = songQueue

                    playbackMode = MSG_RESUME_PLAYBACK
                    currentSong = song
                    songQueue = queue

                    if (queue.isNullOrEmpty()) {
                        playSong(song)
                    } else {
                        playerService?.apply {
                            playbackEngine?.playbackQueue?.setQueue(queue, song)
                            notificationManager?.refresh()
                        }
                    }
                }
            }
        }
    }

    protected val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            playerService = (service as PlayerService.PlayerBinder).service
            isServiceBound = true

            // Sent after playerService is assigned, so the replayed playSong or playSongList call
            // reaches the engine instead of a null service.
            handler.sendEmptyMessage(playbackMode)
            playerService?.listener = this@BaseSongPlayerFragment
        }

        override fun onServiceDisconnected(classname: ComponentName) {
            isServiceBound = false
        }
    }

    override fun updatePlaybackPosition(total: Long, current: Long) {
        // Ticks past the end are ignored: with total 180 and current 181, nothing is updated and
        // the last shown position stays.
        if (current > total) return

        // Elapsed time
        playerViewModel.playbackPosition.value = TimeFormatter.format(current)
        playerViewModel.progressSeconds.value = current.toInt()

        // Total time
        val formattedTotal = TimeFormatter.format(total)
        // The total is written only when its formatted text changes, so repeated ticks for the
        // same song update only the elapsed fields.
        if (playerViewModel.currentPosition.value != formattedTotal) {
            playerViewModel.currentPosition.value = formattedTotal
            playerViewModel.currentSeconds.value = total.toInt()
        }
    }

    // -----------------------
    // Playback Controls
    // -----------------------
    override fun seekTo(progress: Long?) {
        progress?.let { playerService?.playbackEngine?.player?.seekTo(it) }
    }

    override fun setRepeat(loop: Boolean) {
        playerViewModel.repeatEnabled.value = loop
    }

    override fun setRandom(random: Boolean) {
        playerViewModel.shuffleEnabled.value = random
    }

    override fun setSelected(select: Boolean) {
        val song = playerViewModel.selectedSong.value
        playerViewModel.liked.value = select
    }

    override fun setSong(song: ASong) {
        // Only a different song resets state: the playing flag goes off, the repeat listener gets
        // false, and both the elapsed and the total displays show the formatted zero.
        if (song != playerViewModel.song.value) {
            playerViewModel.song.value = song
            playerViewModel.isPlaying.value = false
            playerViewModel.eventListener?.setRepeatListener(false)

            //Reset progress UI immediately for the new song
            playerViewModel.playbackPosition.value = TimeFormatter.format(0L)
            playerViewModel.progressSeconds.value = 0

            //Reset time UI immediately for the new song
            playerViewModel.currentPosition.value = TimeFormatter.format(0L)
            playerViewModel.currentSeconds.value = 0
        }
    }

    override fun startSeek() {
        playerViewModel.playbackPosition.value = playerViewModel.currentPosition.value
        playerViewModel.isSeeking.value = true
    }

    override fun setRepeatListener(isRepeating: Boolean) {
        // Looping is set on the service's queue, so this has no effect until a service with an
        // engine and a queue is bound.
        playerService?.playbackEngine?.playbackQueue?.queue?.isLooping = isRepeating
    }

    override fun onDestroy() {
        // The engine is stopped before unbinding, and unbind runs only while bound so it is not
        // repeated.
        playerService?.playbackEngine?.stop()
        if (isServiceBound) {
            requireContext().unbindService(serviceConnection)
            isServiceBound = false
        }
        super.onDestroy()
    }

    // -----------------------
    // Playback Engine
    // -----------------------
    open fun playSong(song: ASong) {
        // The mode and song are stored even with no service bound, so the request is replayed on
        // connect.
        playbackMode = MSG_PLAY_SINGLE_SONG
        currentSong = song
        playerService?.playbackEngine?.load(song)
    }

    open fun playSongList(list: List<ASong>) {
        playbackMode = MSG_PLAY_SONG_LIST
        songQueue = list
        playerService?.playbackEngine?.playbackQueue?.setQueue(list)
    }

    /** The engine of the bound player service; null until the service is connected. */
    val player
        get() = playerService?.playbackEngine

    open fun play() {
        player?.play()
        playerViewModel.isPlaying.value = true
    }

    open fun pause() {
        player?.pause()
        playerViewModel.isPlaying.value = false
    }
}

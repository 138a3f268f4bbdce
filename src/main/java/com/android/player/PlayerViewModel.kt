package com.android.player

import androidx.lifecycle.MutableLiveData
import com.android.player.model.ASong
import controls.PlayerControls

/**
 * The audio player's state that its screens show (written from its callers: the song player fragment and the
 * offer audio sheet). One instance is shared by all song player screens ([instance], made under [lock]).
 * Positions are in milliseconds: [playbackPosition] and [progressSeconds] are the elapsed time,
 * [currentPosition] and [currentSeconds] the song's length.
 */
class PlayerViewModel {
    val playbackPosition = MutableLiveData<String>()
    val progressSeconds = MutableLiveData<Int>()
    val currentPosition = MutableLiveData<String>()
    val currentSeconds = MutableLiveData<Int>()
    val repeatEnabled = MutableLiveData<Boolean>()
    val shuffleEnabled = MutableLiveData<Boolean>()
    val selectedSong = MutableLiveData<ASong>()
    val liked = MutableLiveData<Boolean>()
    val song = MutableLiveData<ASong>()
    val isPlaying = MutableLiveData<Boolean>()
    val isSeeking = MutableLiveData<Boolean>()

    /** The screen whose events the player reports. */
    var eventListener: ChallengeRegistrationEvent? = null

    /** The screen whose controls seek the player. */
    var fragment: PlayerControls? = null

    companion object {
        val lock = Any()
        var instance: PlayerViewModel? = null
    }
}

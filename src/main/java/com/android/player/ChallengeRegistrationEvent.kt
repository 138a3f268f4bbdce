package com.android.player

import com.android.player.model.ASong

/**
 * What the audio player reports to the screen that plays with it (written from its callers: the song player
 * fragment implements it, the player service and the player view model hold it): the song it loaded, the
 * playing position, and whether the queue repeats.
 */
interface ChallengeRegistrationEvent {
    fun updatePlaybackPosition(total: Long, current: Long)
    fun setSong(song: ASong)
    fun setRepeatListener(isRepeating: Boolean)
}

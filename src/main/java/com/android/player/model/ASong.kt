package com.android.player.model

/**
 * A track of the app's audio player (written from its callers: the offer audio sheet, the
 * player fragment and the playback queue): the id the queue finds it by, the title and subtitle
 * the sheet shows, its artwork and the address of its audio.
 */
open class ASong(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val artworkUrl: String?,
    val audioUrl: String?,
)

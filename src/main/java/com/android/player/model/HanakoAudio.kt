package com.android.player.model

/**
 * The audio of an offer item as the player plays it: named after the item, with the offer's
 * artwork; its audio address is also the id the playback queue finds it by.
 */
class HanakoAudio(
    name: String?,
    artworkUrl: String?,
    audioUrl: String?,
    subtitle: String?,
) : ASong(audioUrl, name, subtitle, artworkUrl, audioUrl)

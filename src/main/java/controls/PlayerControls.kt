package controls

/**
 * The controls of the audio player that a screen hands on to the player (written from its callers: the song
 * player fragment implements them, the audio sheet seeks through them). Positions are in milliseconds.
 */
interface PlayerControls {
    fun seekTo(progress: Long?)
    fun setRepeat(loop: Boolean)
    fun setRandom(random: Boolean)
    fun setSelected(select: Boolean)
    fun startSeek()
}

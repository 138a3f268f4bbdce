package events

/** Told when a HeaderView's back button is clicked. */
interface BackClickedListener {
    fun handleBackClick()
}

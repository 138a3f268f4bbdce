package listeners

/** Told when a LightButton is clicked. */
interface ButtonClickedListener {
    fun handleButtonClick()
}

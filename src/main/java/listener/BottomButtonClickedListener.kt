package listener

/** Told when the main button of a BottomButtonView is tapped. */
interface BottomButtonClickedListener {
    fun onBottomButtonClicked()
}

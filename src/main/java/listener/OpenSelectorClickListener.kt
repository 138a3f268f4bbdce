package listener

/** Told when a SelectionCard is tapped, to open its selector. */
interface OpenSelectorClickListener {
    fun onOpenSelectorClick()
}

package addtrackerstate

/** What a tap on a row of the add-tracker list asks for; the screen observes the adapter's live data of these. */
sealed class AddTrackerEvent {
    /** Opens the connection explanation of the tracker, for its device type. */
    data class TrackerClicked(@JvmField val position: Int, @JvmField val trackerId: String, @JvmField val connectionType: Int) : AddTrackerEvent()
}

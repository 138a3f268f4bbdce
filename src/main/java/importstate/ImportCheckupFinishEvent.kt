package importstate

/** Sent when a checkup import has run through. */
sealed class ImportCheckupFinishEvent : CheckupImportEvent {
    data class Finished(val checkupId: String) : ImportCheckupFinishEvent()
}

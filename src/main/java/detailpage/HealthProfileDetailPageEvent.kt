package detailpage

/**
 * The one-off events of the health profile detail page (its view model emits them, its fragment's
 * dialog callbacks read them); the first commit imports it under detailpage and qp.
 */
sealed class HealthProfileDetailPageEvent {

    /** A reward task made progress: its text and image with the done and needed counts. */
    data class ShowSnackbarEvent(
        val text: String,
        val imageUrl: String?,
        val achievedCount: Int,
        val totalCount: Int,
    ) : HealthProfileDetailPageEvent()

    /** A tutorial bottom sheet is shown; its dismissal callbacks check for this event. */
    class ShowBottomSheetEvent : HealthProfileDetailPageEvent()
}

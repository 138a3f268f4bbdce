package trackingstate

/** One tracker as a screen shows it: its name, image and the text of its connection failure. */
data class TrackingItemViewState(
    val name: String? = null,
    val imageUrl: String? = null,
    val failure: String? = null,
)

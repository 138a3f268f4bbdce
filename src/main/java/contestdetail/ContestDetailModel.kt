package contestdetail

/**
 * The contest detail screen's state, the binding's variable `detail` (its view model and fragment
 * name it ContestDetailState): the header's subtitle.
 */
data class ContestDetailModel(
    @JvmField val subtitle: String? = null,
)

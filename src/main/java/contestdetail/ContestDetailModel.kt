package contestdetail

/**
 * The contest detail screen's state, the binding's variable `detail` (its view model and fragment
 * name it ContestDetailState, which extends it with its title as the subtitle): the header's subtitle.
 */
open class ContestDetailModel(
    @JvmField val subtitle: String? = null,
)

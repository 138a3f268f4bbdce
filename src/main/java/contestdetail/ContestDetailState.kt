package contestdetail

import com.veldario.core.ui.challenge.ChallengeState

/**
 * The state of a contest's detail screen, written from its view model and fragment: the contest's
 * name and header image, where the contest stands (its challenge state) and the chat's badge count.
 */
data class ContestDetailState(
    @JvmField val title: String? = null,
    @JvmField val image: String? = null,
    @JvmField val challengeState: ChallengeState? = null,
    @JvmField val chatBadgeCount: Int? = null,
) : ContestDetailModel(title) {
    /** Every field whose bit is set in mask gets its default value (the view model's start state). */
    constructor(title: String?, image: String?, challengeState: ChallengeState?, chatBadgeCount: Int?, mask: Int) : this(
        if (mask and 1 != 0) null else title,
        if (mask and 2 != 0) null else image,
        if (mask and 4 != 0) null else challengeState,
        if (mask and 8 != 0) null else chatBadgeCount,
    )
}

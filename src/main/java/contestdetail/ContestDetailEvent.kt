package contestdetail

/** The contest detail screens' one-off events. */
sealed class ContestDetailEvent {
    /** The final page's show-map card picked the user's own group. */
    data class GroupOpened(val contestId: String, val groupId: String) : ContestDetailEvent()
}

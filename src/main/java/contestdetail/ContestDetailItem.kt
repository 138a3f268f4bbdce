package contestdetail

import contest.groups.GroupListItem

/**
 * The state of the contest's group lists (leaderboard, group ranking, final page): the shown groups
 * and the position of the user's own group (null while unknown or not joined).
 */
data class ContestDetailItem(
    val currentUserPosition: Int? = null,
    val items: List<GroupListItem>? = null,
) {
    /** The user's own place (the final page's name for currentUserPosition). */
    val place: Int? get() = currentUserPosition

    /** The leaderboard's and the bindings' names for items. */
    val contestDetailUiItems: List<GroupListItem>? get() = items
    @JvmField
    val groups: List<GroupListItem>? = items
}

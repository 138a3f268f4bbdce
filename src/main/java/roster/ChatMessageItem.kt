package roster

import participants.ContestGroupModel

/**
 * The state of a contest's participant ranking: the ranked rows, the position of the user's own
 * row (-1 while unknown) and the index the list highlights (-1 for none).
 */
data class ChatMessageItem(
    @JvmField val position: Int = -1,
    @JvmField val highlightedIndex: Int = -1,
    @JvmField val participants: List<ContestGroupModel> = emptyList(),
) {
    /** The same rows under the bindings' name. */
    @JvmField
    val members: List<ContestGroupModel> = participants

    /** Every field whose bit is set in mask gets its default value (the view model's start state). */
    constructor(position: Int, highlightedIndex: Int, participants: List<ContestGroupModel>?, mask: Int) : this(
        if (mask and 1 != 0) -1 else position,
        if (mask and 2 != 0) -1 else highlightedIndex,
        if (mask and 4 != 0) emptyList() else participants!!,
    )

    /** The rows under the fragment's name. */
    val contestGroupModels: List<ContestGroupModel> get() = participants
}

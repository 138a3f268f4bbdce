package participants

import com.veldario.core.ui.ui.StringOrResource

/**
 * One participant row of a contest group or ranking list: the participant and the group it walks
 * for, with its colour, avatar, step count, rank and an optional line under the name. isSelf marks
 * the current user's own row.
 */
data class ContestGroupModel(
    @JvmField val participantId: String,
    @JvmField val groupId: String,
    @JvmField val name: String,
    @JvmField val teamName: String?,
    @JvmField val label: String?,
    @JvmField val groupColor: Int,
    @JvmField val imageUrl: String?,
    @JvmField val steps: String,
    @JvmField val rank: Int,
    @JvmField val description: StringOrResource?,
    @JvmField val isSelf: Boolean,
) {
    /** A row of the group detail, in the order its mapping hands the values over. */
    constructor(
        rank: Int,
        name: String,
        groupColor: Int,
        teamName: String?,
        steps: String,
        participantId: String,
        imageUrl: String?,
        isSelf: Boolean,
        groupId: String,
        description: StringOrResource?,
    ) : this(participantId, groupId, name, teamName, null, groupColor, imageUrl, steps, rank, description, isSelf)
}

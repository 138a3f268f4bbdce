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
)

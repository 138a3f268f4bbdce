package contest.groups

import com.veldario.core.ui.ui.StringOrResource
import app.contest8.ContestGroup
import contestdetail.ContestDetailItem
import kotlinx.coroutines.flow.catch
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.UseCase

/**
 * Collects every emission of the use case; a failure goes to handleException, and the group list
 * is not changed by it.
 */
suspend fun UseCase<Int, List<ContestGroup>>.getContestGroups(
    viewState: StateViewModel<ContestDetailItem>,
    input: Int
) =
    execute(input).catch { viewState.handleException(it) }.collect { groups ->
        val value = viewState.getValue()
        // Each emission replaces the whole group list, resetting isJoining to false; a group
        // counts as joined when userJoinedWithParticipantId is set.
        viewState.setValue(
            value.copy(
                value.header,
                groups.map { group ->
                    GroupListItem(
                        name = group.name,
                        color = group.color,
                        rank = group.rank,
                        steps = group.stepsSum,
                        id = group.id,
                        description = StringOrResource(""),
                        isJoined = group.userJoinedWithParticipantId != null,
                        isJoining = false
                    )
                })
        )
    }

/*
 * Runs the use case for the input and writes each emitted list of contest groups into the view
 * model's state as list items. Flow errors go to the view model's handleException instead of the
 * collector. Each emission reads the current state, maps every group, keeps the top places plus
 * the user's own, then stores a copy.
 */
package app.contest3

import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.UseCase
import com.veldario.core.ui.R
import com.veldario.core.ui.ui.StringOrResource
import contest.groups.GroupListItem
import contestdetail.ContestDetailItem
import app.contest8.ContestGroup
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend inline fun contestGroupsCollector(usecase: UseCase<String, List<ContestGroup>>, input: String, viewModel: StateViewModel<ContestDetailItem, *>) {
    usecase(input).catch { exception ->
        viewModel.handleException(exception)
    }.collect { groups ->
        val state = viewModel.getValue()
        // Index of the last group the user has joined, if any
        var userJoinedGroupPosition: Int? = null
        val items = groups.mapIndexed { i, group ->
            if (group.userJoinedWithParticipantId != null) userJoinedGroupPosition = i
            // The last argument is true only when the next group in the list is joined by the user
            // and this group's rank is above 2.
            GroupListItem(
                group.name, group.color, group.rank, group.stepsSum,
                group.id,
                if (group.timeToGoal != null) StringOrResource(
                    "${group.timeToGoal!!.days}d " +
                            "${group.timeToGoal!!.hours}h ${group.timeToGoal!!.minutes}m"
                ) else StringOrResource(R.string.contest_goal_not_reached),
                group.userJoinedWithParticipantId != null,
                    i < groups.size - 1 && groups[i + 1].userJoinedWithParticipantId != null &&
                            group.rank > 2
            )
        }.filter {
            // Keeps items whose place is 3 or lower, or that are marked self.
            it.place <= 3 || it.self
        }
        viewModel.setValue(state.copy(userJoinedGroupPosition, items))
    }
}

/*
 * Collects the use case's flow of contest groups for the given input and writes each emitted list
 * into the view model's ContestDetailItem state, keeping currentUserPosition as it was. Errors
 * thrown upstream of catch go to the view state's exception handler, which ends collection without
 * a rethrow.
 */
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
 * Suspends until the flow completes, so call it from a coroutine that may run for as long as
 * updates arrive.
 */
suspend fun UseCase<String, List<ContestGroup>>.getContestGroups(
    viewState: StateViewModel<ContestDetailItem, *>,
    input: String
) =
    invoke(input).catch { viewState.handleException(it) }.collect { groups ->
        val value = viewState.getValue()
        // Each emission replaces the whole group list, with showMore false; a group
        // is the user's own (self) when userJoinedWithParticipantId is set.
        viewState.setValue(
            value.copy(
                value.currentUserPosition,
                groups.map { group ->
                    GroupListItem(
                        group.name,
                        group.color,
                        group.rank,
                        group.stepsSum,
                        group.id,
                        StringOrResource(""),
                        group.userJoinedWithParticipantId != null,
                        false
                    )
                })
        )
    }

/*
 * Collects the goal flow for one goal id and turns each emitted goal into bottom sheet state. That
 * state holds the title, the badge image, whether the goal is achieved on the bundle's date, and a
 * sorted list of offer groups. Errors from the flow go to the state's exception handler instead of
 * propagating.
 */
package goal.bottomsheet.coroutines

import badge.goalBadgeImage
import app.goal.Goal
import app.goals.GoalBottomSheetEvent
import app.goals.GoalBottomSheetState
import app.goals.UIReferencedOfferGroup
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.UseCase
import com.veldario.contest.ui.register.GoalParticipationMappers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun observeGoal(
    observeUseCase: UseCase<String, Goal>,
    goalId: String,
    state: StateViewModel<GoalBottomSheetState, GoalBottomSheetEvent>,
    viewModel: GoalDetailViewModel,
) {
    observeUseCase(goalId)
        .catch { throwable -> state.handleException(throwable) }
        .collect { goal ->
            val value = state.getValue()
            val bundle = viewModel._goalBottomSheetBundle
            val mediaItem = goalBadgeImage(goal, bundle.currentSeries)
            val title = GoalParticipationMappers.resolveTitle(goal, GoalParticipationMappers.findLastItemWithoutLabel(goal))
            // done is true only when the participation matching bundle.participationId has an
            // achievement dated exactly bundle.date. A missing participation yields false.
            val participation = goal.participations.find { it.id == bundle.participationId }
            val dateOfAchievement =
                participation?.datesOfAchievement?.find { it.date == bundle.date }
            val done = dateOfAchievement != null
            // Favorites, meaning groups with a nonzero favoriteCount, sort first, then by name,
            // then by id. For example, a non-favorite "A" comes after a favorite "B".
            val offers = goal.goalOfferGroups.mapNotNull { goPair ->
                val dto = goPair.offerGroup
                val id = goPair.id
                val name = dto?.name
                val supplier = dto?.supplier
                // Pairs lacking an offer group, name or supplier are dropped, so the list can be
                // shorter than goalOfferGroups or empty.
                if (dto == null || name == null || supplier == null) null
                else UIReferencedOfferGroup(
                    id,
                    "$name von $supplier",
                    dto.favoriteCount != 0,
                    goPair.potential,
                )
            }.sortedWith(
                compareByDescending<UIReferencedOfferGroup> { offer -> offer.favorite }
                    .thenBy { offer -> offer.name }
                    .thenBy { offer -> offer.id },
            )
            state.setValue(
                GoalBottomSheetState.copy(value,
                    goal.name,
                    title,
                    mediaItem,
                    offers,
                    done,
                    null,
                    bundle.currentSeries,
                    bundle.totalAchieved,
                    null, 32 or 256),
            )
        }
}

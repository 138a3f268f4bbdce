package goal.bottomsheet.coroutines

import app.bindings.mediaItemFor
import app.goal.Goal
import app.goals.GoalBottomSheetState
import app.goals.UIReferencedOfferGroup
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.UseCase
import com.veldario.contest.ui.register.resolveTitle
import com.veldario.contest.ui.register.resolveTitleKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun observeGoal(
    observeUseCase: UseCase<String, Flow<Goal>>,
    goalId: String,
    state: StateViewModel<GoalBottomSheetState>,
    viewModel: GoalDetailViewModel,
) {
    // catch only covers errors from the upstream flow, which go to handleException and end
    // collection; errors thrown inside collect are not caught here.
    observeUseCase(goalId)
        .catch { throwable -> state.handleException(throwable) }
        .collect { goal ->
            val value = state.getValue()
            val bundle = viewModel._goalBottomSheetBundle
            val mediaItem = goal.mediaItemFor(bundle.currentSeries)
            val title = goal.resolveTitle(goal.resolveTitleKey())
            val participation = goal.participations.find { it.id == bundle.participationId }
            val dateOfAchievement =
                participation?.datesOfAchievement?.find { it.date == bundle.date }
            // Stays false when no participation matches the bundle's id or it has no date equal to
            // bundle.date.
            val done = dateOfAchievement != null
            val offers = goal.goalOfferGroups.mapNotNull { goPair ->
                val dto = goPair.offerGroup
                val id = goPair.id
                val name = dto?.name
                val supplier = dto?.supplier
                // Groups missing the DTO, its name or its supplier are dropped, not shown.
                if (dto == null || name == null || supplier == null) null
                else UIReferencedOfferGroup(
                    offerGroupId = id,
                    displayName = "$name von $supplier",
                    testPriority = dto.favoriteCount != 0,
                    potentialId = goPair.potential,
                )
            }.sortedWith(
                compareByDescending<UIReferencedOfferGroup> { offer -> offer.testPriority }
                    .thenBy { offer -> offer.displayName }
                    .thenBy { offer -> offer.offerGroupId },
            )
            state.setValue(
                value.copy(
                    goalName = goal.name,
                    goalDescription = title,
                    goalImage = mediaItem,
                    referencedOffers = offers,
                    done = done,
                    currentSeries = bundle.currentSeries,
                    totalAchieved = bundle.totalAchieved,
                ),
            )
        }
}

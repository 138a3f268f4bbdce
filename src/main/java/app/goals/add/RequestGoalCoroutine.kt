/*
 * Runs the goal request and folds each emitted GoalStatisticBundle into the add-goal state. When
 * the view model has no unsaved edits, the goal's participation request, participants and display
 * fields replace those in the state; otherwise the state is written back unchanged.
 */
package app.goals.add

import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.goal.GoalStatisticBundle
import app.schedule.ScheduleUtilsKt.goalBackgroundFor
import app.schedule.ScheduleUtilsKt.parseTimeOfDay
import app.usecase.UseCase
import com.veldario.contest.ui.register.GoalParticipationMappers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun requestGoal(
    resultHandler: StateViewModel<AddGoalState, ErrorViewState>,
    useCase: UseCase<Any?, Any?>,
    parameters: Any?,
    viewModel: AddGoalViewModel,
) {
    val params: Any? = parameters
    // catch covers only upstream failures; an exception thrown inside collect, such as a failed
    // cast, propagates.
    useCase.invoke(params)
        .catch { resultHandler.handleException(it) }
        .collect { value -> val view = value as GoalStatisticBundle
            var viewState: AddGoalState = resultHandler.getValue()
            val goal = view.goal
            // The refresh happens only while isDirty is false, and setGoal clears that flag.
            if (viewModel.isDirty.not()) {
                val lastMondationGroup = GoalParticipationMappers.findLastItemWithoutLabel(goal)
                val timeZoneId = viewModel.simpleDateFormatter.zoneId.id
                // Stored on the view model first because the fields below read it back from there.
                viewModel.currentParticipationRequest =
                    com.google.android.play.core.appupdate.d_2.d(
                        goal,
                        lastMondationGroup,
                        timeZoneId
                    )
                // A null customizations list becomes an empty list.
                viewModel.participants = goal.customizations ?: emptyList()
                val participants = AddGoalViewModel.buildParticipantList(viewModel)
                val goalMediaItem = goal.imageHighMediaItem
                // The background comes from the bundle's total achieved value rather than from the
                // goal.
                val backgroundResId = goalBackgroundFor(view.totalAchieved)
                val request = viewModel.currentParticipationRequest
                val timeStr = request.notificationLocalTime
                val timeOfDay = parseTimeOfDay(timeStr)
                // The Java state's copy: the mask's one set bit (512) keeps displayUpdateGoalParticipation.
                viewState = AddGoalState.`copy$default`(viewState,
                    participants,
                    request.executionDays,
                    request.notificationActive,
                    timeStr,
                    timeOfDay,
                    goal.advertising,
                    goal.name,
                    goalMediaItem,
                    backgroundResId, false, 512
                )
            }
            // Runs on every emission, even when dirty, and then writes back the state read above
            // unchanged.
            resultHandler.setValue(viewState)
        }
}

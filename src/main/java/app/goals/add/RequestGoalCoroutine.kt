package app.goals.add

import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.schedule.goalBackgroundFor
import app.schedule.parseTimeOfDay
import app.usecase.UseCase
import com.veldario.contest.ui.register.GoalParticipationMappers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun requestGoal(
    resultHandler: StateViewModel,
    useCase: UseCase,
    parameters: Any?,
    viewModel: AddGoalViewModel,
) {
    val params: Any? = parameters
    // catch only covers upstream failures; an exception thrown inside collect reaches the caller.
    useCase.invoke(params)
        .catch { resultHandler.handleException(it) }
        .collect { view ->
            var viewState: AddGoalViewState = resultHandler.getValue() as AddGoalViewState
            val goal = view.goal
            // While isDirty is true, the fetched goal is ignored and the current state is set
            // again unchanged.
            if (viewModel.isDirty.not()) {
                val lastMondationGroup = GoalParticipationMappers.findLastItemWithoutLabel(goal)
                val timeZoneId = viewModel.simpleDateFormatter.getSystemDefaultZoneId().getId()
                viewModel.currentParticipationRequest =
                    com.google.android.play.core.appupdate.d_2.d(
                        goal,
                        lastMondationGroup,
                        timeZoneId
                    )
                // Null customizations become an empty list before buildParticipantList runs.
                viewModel.participants = goal.customizations ?: emptyList()
                val participants = viewModel.buildParticipantList()
                val goalMediaItem = goal.imageHighMediaItem
                val backgroundResId = goalBackgroundFor(view.totalAchieved)
                // Reads the request assigned above, so the state matches the fetched goal.
                val request = viewModel.currentParticipationRequest
                val timeStr = request.notificationLocalTime
                val timeOfDay = parseTimeOfDay(timeStr)
                viewState = viewState.copy(
                    goalUIAdvices = participants,
                    selectedWeekdays = request.executionDays,
                    notificationActive = request.notificationActive,
                    notificationTime = timeStr,
                    currentNotificationTime = timeOfDay,
                    advertisementText = goal.advertising,
                    goalName = goal.name,
                    goalMediaItem = goalMediaItem,
                    backgroundResource = backgroundResId,
                )
            }
            resultHandler.setValue(viewState)
        }
}

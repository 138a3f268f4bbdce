package goal.bottomsheet.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.AppCoroutineDispatchers
import app.goal.Goal
import app.goal.usecase.MarkGoalAsAchievedUseCase
import app.goal.usecase.WithdrawGoalAchievedUseCase
import app.goals.GoalBottomSheetEvent
import app.goals.GoalBottomSheetState
import app.goals.UIReferencedOfferGroup
import app.refresh.Resource
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.getValue
import app.usecase.CompletableUseCase
import app.usecase.UseCase
import com.veldario.navigation.goals.GoalBottomSheetBundle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The goal bottom sheet's view model: the goal of the sheet's bundle, observed from the goal cache,
 * and the day's achievement of its participation, marked or withdrawn from the sheet.
 */
class GoalDetailViewModel(
    val getGoalFlowByIdUseCase: UseCase<String, Goal>,
    private val markGoalAsAchievedUseCase: MarkGoalAsAchievedUseCase,
    private val withdrawGoalAchievedUseCase: WithdrawGoalAchievedUseCase,
    dispatchers: AppCoroutineDispatchers,
) : StateViewModel<GoalBottomSheetState, GoalBottomSheetEvent>(GoalBottomSheetState()) {

    /** The goal, participation and day the sheet was opened for; set by the sheet before it loads. */
    lateinit var _goalBottomSheetBundle: GoalBottomSheetBundle

    /** The sheet's loading state. */
    val stateData = MutableLiveData<Resource<GoalBottomSheetState>>()

    /** Marks the bundle's day achieved for the goal's participation. */
    private val markAchievedUseCase = object : CompletableUseCase<String>(dispatchers, null) {
        override suspend fun execute(params: String?) {
            markGoalAsAchievedUseCase(MarkGoalAsAchievedUseCase.Params(params!!, _goalBottomSheetBundle.participationId, _goalBottomSheetBundle.date))
        }
    }

    /** Withdraws the achievement of the bundle's day. */
    private val unmarkAchievedUseCase = object : CompletableUseCase<String>(dispatchers, null) {
        override suspend fun execute(params: String?) {
            withdrawGoalAchievedUseCase(WithdrawGoalAchievedUseCase.Params(params!!, _goalBottomSheetBundle.participationId, _goalBottomSheetBundle.date))
        }
    }

    fun <T> update(data: MutableLiveData<T>, value: T) {
        data.value = value
    }

    /** Shows the goal as the cache holds it, until the sheet's view model is cleared. */
    suspend fun observeGoal(useCase: UseCase<String, Goal>, goalId: String) =
        observeGoal(useCase, goalId, this, this)

    /** Marks the day achieved, or withdraws it when it is; the sheet closes once it is done. */
    fun toggleFavorite() {
        val goalId = _goalBottomSheetBundle.goalId
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) {
            if (getValue().done) {
                unmarkGoalAchieved(unmarkAchievedUseCase, goalId, this@GoalDetailViewModel)
            } else {
                markGoalAchieved(markAchievedUseCase, goalId, this@GoalDetailViewModel)
            }
        }
    }

    fun onSeeStatisticsClicked() {
        emitEvent(GoalBottomSheetEvent.ShowStatistics(_goalBottomSheetBundle.goalId, _goalBottomSheetBundle.participationId))
    }

    fun offerClicked(offer: UIReferencedOfferGroup) {
        emitEvent(GoalBottomSheetEvent.ShowOfferGroup(offer.id))
    }
}

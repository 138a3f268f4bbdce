/*
 * Keeps a FitnessTrackingState and fills it from an observed stream of tracked activity sources.
 * On creation it stores the FITBIT tracker source's name as the selected source. It then collects
 * the source stream in the ViewModel's scope and turns each emission into UI source states. Both
 * updates copy the current state, so each keeps the fields the other has written.
 */
package app.fitness

import activity.TrackerSource
import androidx.lifecycle.viewModelScope
import app.contest.ContestRepository
import app.domain.activity.FetchActivityForTrackerUseCase
import app.domain.activity.ObserveTrackedContestsUseCase
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import com.veldario.core.ui.tracking.toUiActivitySourceState
import contest2.VerifyActivitySourceUseCase
import fitbit.usecase.FetchActivityForTypeUseCase
import fitbit.usecase.FitbitActiveMinutesUseCase
import fitbit.usecase.FitbitBodyFatUseCase
import fitbit.usecase.FitbitBodyWeightUseCase
import fitbit.usecase.FitbitCyclingKmUseCase
import fitbit.usecase.FitbitFloorsUseCase
import fitbit.usecase.FitbitHeartRatesUseCase
import fitbit.usecase.FitbitRestingHeartRatesUseCase
import fitbit.usecase.GetFitbitSleepUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import tracking.ResetActivityUseCase

class FitnessTrackingViewModel(
    getFitbitRestingHeartRatesUseCase: FitbitRestingHeartRatesUseCase,
    fetchActivityForTypeUseCase: FetchActivityForTypeUseCase,
    getFitbitFloorsUseCase: FitbitFloorsUseCase,
    getFitbitBodyWeightUseCase: FitbitBodyWeightUseCase,
    getFitbitBodyFatUseCase: FitbitBodyFatUseCase,
    getFitbitSleepUseCase: GetFitbitSleepUseCase,
    getFitbitActiveMinutesUseCase: FitbitActiveMinutesUseCase,

    observeActivitySourcesUseCase: ObserveTrackedContestsUseCase,
    getFitbitCyclingKmUseCase: FitbitCyclingKmUseCase,
    getFitbitHeartRatesUseCase: FitbitHeartRatesUseCase,
    getGarminUrlUseCase: ResetActivityUseCase,
    private val activityRepository: ContestRepository,
    verifyActivitySourceUseCase: VerifyActivitySourceUseCase,
    fetchActivityForTrackerAndCapabilityUseCase: FetchActivityForTrackerUseCase,
    private val trackingRepository: ContestRepository
) : StateViewModel<FitnessTrackingState, ChallengeRegistrationEvent>(
    FitnessTrackingState()
) {

    init {
        // This runs synchronously before the launch, so every later copy made in the collector
        // still carries this selection.
        setValue(getValue().copy(selectedFitbitSource = TrackerSource.FITBIT.sourceName))
        viewModelScope.launch {

            // The use case is called with null. Each emission replaces the whole activitySources
            // list. An upstream error goes to handleException, after which catch completes the
            // flow, so no further source updates arrive.
            observeActivitySourcesUseCase(null).catch { handleException(it) }.collect { sources ->
                setValue(getValue().copy(activitySources = sources.map { it.toUiActivitySourceState() }))
            }
        }
    }


}

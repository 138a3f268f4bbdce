package com.veldario.services.ui.list

import analytics2.AnalyticsEvent2
import androidx.lifecycle.viewModelScope
import app.explanations2.ExplanationEventHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import app.blocks.ServiceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import marker.Tag
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.refresh.RefreshUseCase
import app.services2.GetServicesUseCase
import app.services2.RefreshServicesUseCase
import app.services2.ServiceOverviewLoader
import servicesstate.ServicesEvent
import servicesstate.ServicesState
import analytics.usecase.TrackEventAction
import checkup.explanation.CheckupExplanation

/**
 * Holds the list and tutorial state for the services screen. All work runs in viewModelScope.
 */
class ServicesViewModel(
    private val refreshServicesUseCase: RefreshServicesUseCase,
    getServicesUseCase: GetServicesUseCase,
    private val needsDisplayServicesDialogUseCase: ServiceOverviewLoader,
    private val setDisplayedServicesTutorialUseCase: ExplanationEventHandler,
    trackUseCase: TrackEventAction,
) : StateViewModel<ServicesState, ServicesEvent>(
    ServicesState()
) {

    // Forwards uncaught coroutine errors to the view model.
    class ViewModelExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val viewModel: StateViewModel<*, *>
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.handleException(exception)
        }
    }

    init {
        // Tracked once per view model, not on each view recreation.
        invokeWithViewState(trackUseCase, AnalyticsEvent2.ServiceOpenEvent())

        // The initial load runs without a spinner and with Tag.Second.
        refresh(false)

        viewModelScope.launch {
            // A null emission means no data yet: the list empties and the spinner shows.
            (getServicesUseCase.invoke(null) as Flow<ServiceData?>)
                .catch {
                    // After catch the flow ends, so the list stops updating.
                    handleException(it)
                }
                .collectLatest { serviceData ->
                    setValue(
                        getValue().copy(
                            items = serviceData?.items ?: emptyList(),
                            isRefreshing = serviceData == null
                        )
                    )
                }
        }

        // Failures go to handleException instead of crashing the scope.
        viewModelScope.launch(ViewModelExceptionHandler(CoroutineExceptionHandler.Key, viewModel = this)) {
            displayServicesDialogCoroutine(
                needsDisplayServicesDialogUseCase,
                params = null,
                viewModel = this@ServicesViewModel,
            )
        }
    }

    /**
     * When shouldShowLoading is true, the spinner shows at once and the refresh is forced. When
     * false, it refreshes with Tag.Second and no spinner.
     */
    fun refresh(shouldShowLoading: Boolean) {
        if (shouldShowLoading) {
            setValue(getValue().copy(isRefreshing = true))
        }
        viewModelScope.launch(
            ViewModelExceptionHandler(CoroutineExceptionHandler.Key, viewModel = this@ServicesViewModel)
        ) {
            try {
                refreshServicesUseCase.invoke(
                    RefreshUseCase.RefreshParams(
                        if (shouldShowLoading) {
                            Tag.First
                        } else {
                            Tag.Second
                        },
                        null
                    )
                )
            } finally {
                // The spinner is cleared only once the refresh returns. The check skips a state
                // emission when it is already false.
                // A refresh that fails clears it too, as this runs in finally.
                if (getValue().isRefreshing) {
                    setValue(getValue().copy(isRefreshing = false))
                }
            }
        }
    }

    /**
     * Records the tutorial as shown, from its got-it button or its dismissal (ShowTutorialAction).
     */
    fun updateTutorial(tutorialDialogType: CheckupExplanation) {
        invokeWithViewState(setDisplayedServicesTutorialUseCase, tutorialDialogType)
    }

    /** The use case that records the shown tutorial, as the tutorial's dismiss listener hands it back (DialogDismissHandler). */
    @JvmField
    val tutorialDialogState: ExplanationEventHandler = setDisplayedServicesTutorialUseCase

    /** Records the tutorial as shown through the given use case. */
    fun setDisplayedTutorialDialog(useCase: ExplanationEventHandler, tutorialDialogType: CheckupExplanation) =
        invokeWithViewState(useCase, tutorialDialogType)
}

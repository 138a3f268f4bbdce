/*
 * Collects checkup page content from a use case and writes its components into the profile view
 * state. Errors from the flow go to the view model's handleException. The open event is tracked at
 * most once per overlay view model, guarded by its isOpenEventTracked flag, and later emissions
 * only update state.
 */
package healthoverlay

import analytics2.AnalyticsEvent2
import app.checkup.usecase.GetCheckupPageUseCase
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.UseCase
import kotlinx.coroutines.flow.catch

suspend fun HealthProfileOverlayViewModel.getOverlayBlock(
    viewModel: StateViewModel<ProfileViewState, *>,
    useCase: UseCase<Any, GetCheckupPageUseCase.Bundle>,
    input: Any,
    title: String,
    description: String,
    designation: String,
    subtitle: String,
) {
    useCase(input)
        .catch { viewModel.handleException(it) }
        .collect { pageContent ->
            val state = viewModel.getValue()
            // The open event is tracked only once
            if (!isOpenEventTracked) {
                trackEvent(
                    analytics,
                    AnalyticsEvent2.ProfileBlockOpenEvent(
                        title,
                        description,
                        pageContent.pageDesignation,
                        designation,
                        subtitle,
                    )
                )
                // The flag is set after tracking, so a later emission or a second call skips the
                // event.
                isOpenEventTracked = true
            }
            // The state is read before tracking, and copy replaces only its first constructor
            // field with the page components.
            viewModel.setValue(state.copy(pageContent.components))
        }
}

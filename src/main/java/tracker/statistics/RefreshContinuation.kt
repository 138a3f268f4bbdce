package tracker.statistics

import app.usecase.CompletableUseCase
import java.time.LocalDate

/**
 * Runs [useCase] and then requests the capability data for the given tracker and date again.
 */
suspend fun refreshTrackingActivity(
    useCase: CompletableUseCase<Any?>,
    input: Any?, viewModel: EvroRaViewModel,
    trackerId: String, connectionId: String, selectedDate: LocalDate
) {
    // Completes before the request starts; if it throws, no request is made.
    useCase(input)
    // Launches in the view model's scope and does not wait for the data.
    viewModel.requestCapabilitiesData(trackerId, connectionId, selectedDate)
}

package app.personaldata

import androidx.lifecycle.viewModelScope
import app.usecase.CompletableUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import participant.Participant

internal class AddParticipantRunner(
    private val runUseCase: CompletableUseCase<Participant>,
    private val updatedData: Participant,
    private val viewModel: PersonalDataViewModel
) {

    suspend operator fun invoke() {
        // If this throws, the follow-up below is never launched.
        runUseCase(updatedData)
        // The app's data (the week's tasks, points, rewards) is fetched now, as the splash fetches
        // it on later launches, so that the home screen shows it at once.
        viewModel.launchMain(viewModel.appRefreshUseCase, null)
        val completionUseCase = viewModel.trackRegistrationOrLoginUseCase
        val scope = viewModel.viewModelScope
        // This is launched rather than awaited, so invoke returns before the follow-up finishes.
        // Failures of the follow-up go to the handler.
        scope.launch(PersonalDataViewModelExceptionHandler(CoroutineExceptionHandler.Key, viewModel)) {
            AddParticipantStateUpdater(completionUseCase, null, viewModel).invoke()
        }
    }
}

package tracker.statistics

import app.solvirio.getValue
import app.solvirio.setValue
import app.tracking.TrackingItem
import app.usecase.UseCase
import evrora.EvroRaState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Collects the tracking item from [useCase] and puts its name, icon and the last sync time
 * of the tracker with [trackerId] into the view state.
 */
suspend fun getTrackingItem(
    useCase: UseCase<Any?, TrackingItem>,
    input: Any?, viewModel: EvroRaViewModel, trackerId: String
) {
    // An upstream failure goes to handleException and ends the collection; state from earlier
    // emissions stays.
    useCase.invoke(input).catch { exception ->
        viewModel.handleException(exception)
    }.collect {
        // Null when no connection has this id, which leaves latestUpdate null.
        val currentTracker = it.trackerConnections.find { tracker ->
            tracker.id == trackerId
        }

        // Each emission overwrites name, icon and latestUpdate.
        // Mask 0x31 keeps the selected date, capabilities and items of the current state.
        viewModel.setValue(EvroRaState.copy(
            viewModel.getValue(),
            null,
            it.name,
            it.mediaItem?.imageUrl,
            if (currentTracker?.lastSynced != null) {
                viewModel.simpleDateFormatter.formatDateTimeMillis(
                    currentTracker.lastSynced as Long
                )
            } else {
                null
            },
            null,
            null,
            0x31
        ))
    }
}

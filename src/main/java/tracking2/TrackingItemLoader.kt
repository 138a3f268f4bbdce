/*
 * Streams a tracking item by id from the use case and writes each emission into the view model as
 * a new view state.
 */
package tracking2

import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.tracking.TrackingItem
import app.usecase.UseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import trackingstate.TrackingItemViewState

internal class TrackingItemLoader(private val repository: UseCase<Any?, TrackingItem>, private val trackingItemId: Any?, private val viewState: StateViewModel<TrackingItemViewState, *>) {
    /**
     * Suspends until the flow ends; upstream errors go to handleException, which ends collection.
     */
    suspend fun load() = repository(trackingItemId)
        .catch { exception -> viewState.handleException(exception) }
        .collect { item: TrackingItem ->
            val trackingItemViewState = viewState.getValue()
            // Built from the item alone, so earlier state fields are not carried over.
            viewState.setValue(
                TrackingItemViewState(
                    name = item.name,
                    imageUrl = item.mediaItem?.imageUrl,
                    failure = item.failure,
                )
            )
        }
}

/*
 * Collects tracking items for one item id from a use case. Each item is pushed into a state holder
 * as a help state, and flow errors go to the holder's exception handler.
 */
package app.tracking2

import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.tracking.TrackingItem
import app.usecase.UseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import welmerio.TrackerItemHelpState

class TrackingItemFetchCoroutine<SuccessDataType: Any, ErrorDataType: Any>(
    private val repository: UseCase<Any, TrackingItem>,
    private val itemId: Any,
    private val viewStateListener: StateViewModel<SuccessDataType, ErrorDataType>
) {

    /**
     * Suspends until the flow completes. catch handles only upstream errors, not exceptions thrown
     * inside collect.
     */
    suspend operator fun invoke() {
        repository(itemId)
            .catch { exception ->
                viewStateListener.handleException(exception)
            }
            .collect { trackingItem ->

                val currentSuccessState = viewStateListener.getValue()

                // Each emitted item replaces the state. The cast to SuccessDataType is unchecked
                // because of type erasure.
                viewStateListener.setValue(
                    TrackerItemHelpState(
                        trackingItem.name,
                        trackingItem.mediaItem?.imageUrl,
                        trackingItem.information,

                    ) as SuccessDataType
                )

            }
    }
}

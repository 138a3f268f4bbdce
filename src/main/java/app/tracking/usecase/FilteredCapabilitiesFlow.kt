/*
 * Maps each upstream list of tracking items to the sorted list of their capability names with
 * duplicates removed. A wrapping collector emits one result for each upstream emission.
 */
package app.tracking.usecase

import app.tracking.TrackingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredCapabilitiesFlow(
    private val upstream: Flow<List<TrackingItem>>,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(FilteredCapabilitiesCollector(collector))
    }

    private class FilteredCapabilitiesCollector(
        private val collector: FlowCollector<List<String>>,
    ) : FlowCollector<List<TrackingItem>> {

        override suspend fun emit(value: List<TrackingItem>) {
            // For example, items with capabilities [b, a] and [a, c] yield [a, b, c], and an empty
            // input list yields an empty list.
            val capabilities =
                value
                    .flatMap { androidItemConnected ->
                        androidItemConnected.capabilities.map { capability -> capability.name }
                    }
                    .distinct()
                    .sorted()
            collector.emit(capabilities)
        }
    }
}

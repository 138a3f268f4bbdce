/*
 * Wraps an upstream flow of tracking item lists. On each upstream emission, it passes downstream
 * only the items with osTypeId 1 and a non-empty connection list, in sorted order.
 */
package app.tracking.usecase

import app.tracking.TrackingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedTrackingItemsFlow(
    private val upstream: Flow<List<TrackingItem>>,
) : Flow<List<TrackingItem>> {

    override suspend fun collect(collector: FlowCollector<List<TrackingItem>>) {
        upstream.collect(ConnectedTrackingItemsCollector(collector))
    }

    private class ConnectedTrackingItemsCollector(
        private val collector: FlowCollector<List<TrackingItem>>,
    ) : FlowCollector<List<TrackingItem>> {

        override suspend fun emit(value: List<TrackingItem>) {
            // Every kept item has osTypeId 1, so the sort is in effect by name alone. An input
            // with no matches still emits an empty list.
            val androidItemsConnected =
                value.filter { item ->
                    item.osTypeId == 1 && item.trackerConnections.isNotEmpty()
                }.sortedWith(compareBy(TrackingItem::osTypeId, TrackingItem::name))
            collector.emit(androidItemsConnected)
        }
    }
}

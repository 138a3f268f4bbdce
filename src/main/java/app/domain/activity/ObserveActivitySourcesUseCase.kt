/*
 * Wraps a flow of tracking item lists into a flow of activity source lists, keeping only items
 * whose osTypeId is 1. Each collection collects the upstream again, and every upstream list yields
 * one emitted list, which may be empty.
 */
package app.domain.activity

import activity.ActivitySourceState
import activity.TrackerSource

import app.tracking.TrackingItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveActivitySourcesUseCase constructor(
    private val upstream: Flow<List<TrackingItem>>,
) : Flow<List<ActivitySourceState>> {

    override suspend fun collect(collector: FlowCollector<List<ActivitySourceState>>) {
        upstream.collect(
            ActivitySourcesCollector(
                downstream = collector,
            )
        )
    }

    private class ActivitySourcesCollector<T>(
        private val downstream: FlowCollector<List<ActivitySourceState>>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            value as List<TrackingItem>
            val atvList = value.filter {
                it.osTypeId == 1
            }.map {
                // Unlike the per-type observer, this keeps items without tracker connections, with
                // the flag set to false and a null connection id; otherwise the first connection's
                // id is used.
                ActivitySourceState(
                    TrackerSource.fromTypeId(it.deviceTypeId),
                    it.trackerConnections.isNotEmpty(),
                    it.trackerConnections.firstOrNull()?.id,
                    it.name,
                    it.id,
                )
            }

            downstream.emit(atvList)
        }
    }
}

/*
 * Builds a flow that, for one activity type id, turns each list of tracking items from the tracker
 * cache into a bundle of eligible activity sources plus the one whose matching capability was used
 * most recently. The filtering and mapping happen in a custom collector wrapped by a custom flow.
 * Both share two mutable refs, created once per stream, that hold the current selection and its
 * timestamp, so the selection carries over between emissions. Consecutive equal bundles are
 * dropped at the end.
 */
package app.domain.activity

import activity.ActivitySourceState
import activity.TrackerSource

import app.tracking.TrackingItem

import app.usecase.UseCase

import app.coroutines.AppCoroutineDispatchers


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

import kotlin.jvm.internal.Ref

import app.tracking.cache.TrackerCache
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Provides the active [TrackingItem]s in the form of a bundle containing also information about
 * the historically selected *ActivitySource* for the given *typeId*.
 */
class ObserveActiveActivitySourcesForActivityTypeIdUseCase(
    private val trackingCache: TrackerCache,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<Int?, ObserveActiveActivitySourcesForActivityTypeIdUseCase.Bundle>(
    dispatchers
) {
    override fun buildStream(param: Int?): Flow<Bundle> {
        // A null type id gives a single bundle with no sources and no selection, and the cache is
        // never observed.
        if (param == null) return flowOf(Bundle(listOf(), null))

        // These are created once per buildStream call, so every collection of the returned flow
        // shares and keeps updating the same selection.
        val selectedSource = Ref.ObjectRef<ActivitySourceState?>()
        val latestTimestamp = Ref.LongRef()

        return (ActiveSourcesFlow(
                source = trackingCache.observeTrackingItems(),
                selectedSource = selectedSource,
                typeId = param,
                latestTimestamp = latestTimestamp,
            )).distinctUntilChanged()
    }

    private class ActiveSourcesFlow constructor(
        private val source: Flow<List<TrackingItem>>,
        private val selectedSource: Ref.ObjectRef<ActivitySourceState?>,
        private val typeId: Int,
        private val latestTimestamp: Ref.LongRef,
    ) : Flow<Bundle> {
        override suspend fun collect(collector: FlowCollector<Bundle>) {
            source.collect(
                ActiveSourcesCollector(
                    downstream = collector,
                    selectedSource = selectedSource,
                    typeId = typeId,
                    latestTimestamp = latestTimestamp,
                )
            )
        }

        private class ActiveSourcesCollector<T>(
            private val downstream: FlowCollector<Bundle>,
            private val selectedSource: Ref.ObjectRef<ActivitySourceState?>,
            private val typeId: Int,
            private val latestTimestamp: Ref.LongRef,
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                value as List<TrackingItem>
                val atvList = value.filter {
                    // An item qualifies only if it has a capability with this type id, an osTypeId
                    // of 1 and at least one tracker connection.
                    it.capabilities.any { cap -> cap.id == typeId }
                            && it.osTypeId == 1
                            && it.trackerConnections.isNotEmpty()
                }.map { ti ->
                    ActivitySourceState(
                        TrackerSource.fromTypeId(ti.deviceTypeId),
                        true,
                        ti.trackerConnections.firstOrNull()?.id,
                        ti.name,
                        ti.id
                    ).also { newSource ->
                        ti.capabilities.firstOrNull {
                            it.id == typeId
                        }?.let {
                            // A null timestamp counts as 0 and the test is strict, so from the
                            // initial 0 such a capability is never selected; timestamps 5, 3 and
                            // then 7 select the item with 5, keep it, then switch to 7.
                            val newTs = it.lastUsedTimestamp ?: 0L
                            if (latestTimestamp.element < newTs) {
                                selectedSource.element = newSource
                                latestTimestamp.element = newTs
                            }
                        }
                    }
                }

                // The stored selection is sent even when that source is no longer in the current
                // list.
                downstream.emit(
                    Bundle(atvList, selectedSource.element),
                )
            }
        }
    }

    data class Bundle(
        val allActiveActivitySources: List<ActivitySourceState>,
        val lastSelectedActivitySourceFoTypeId: ActivitySourceState?,
    )
}

/*
 * Observes the tracker and rebuilds the whole screen state on each emission: image, name,
 * capabilities sorted by name, and the account and last-sync time of the connection matching the
 * given id. Errors in the flow go to handleException, and collection then ends.
 */
package com.veldario.tracking.ui.trackerinformation

import app.trackerinformation.TrackerInformationData
import app.tracking.TrackerCapabilityState
import app.tracking.usecase.TrackerInformationRepository
import app.solvirio.getValue
import app.solvirio.setValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun TrackerInformationViewModel.getTrackingItemCoroutine(
  trackerId: String,
  trackerConnectionId: String,
  trackerInformationRepository: TrackerInformationRepository
) {
  trackerInformationRepository(TrackerInformationRepository.ObserveTrackingItemParams(trackerId))
    .catch { handleException(it) }
    .collect {
      val currentState = getValue()
      // Null when no connection has this id, which leaves accountName and lastSynced null in the
      // new state.
      val trackerConnection = it.trackerConnections.firstOrNull { item -> item.id == trackerConnectionId }
      // Each emission replaces the whole state, so it overwrites any capability statuses an
      // earlier sync has set.
      setValue(
        TrackerInformationData(
          imageUrl = it.mediaItem?.imageUrl,
          name = it.name,
          capabilities =
          it.capabilities
            .map { tracker ->
              TrackerCapabilityState(tracker.id, tracker.name, true)
            }
            .sortedWith { o1, o2 ->
              compareValues(
                o1.capabilityName, o2.capabilityName
              )
            },
          accountName = trackerConnection?.accountName,
          lastSynced = trackerConnection?.lastSynced?.let { timestamp ->
            simpleDateFormatter.formatDateTimeMillis(timestamp.toLong())
          }))
    }
}

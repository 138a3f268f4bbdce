/*
 * Passes null for both tokens of the connection to the activity repository, then starts a
 * capability sync.
 */
package com.veldario.tracking.ui.trackerinformation

internal suspend fun TrackerInformationViewModel.activateGoogleFitAndSyncCoroutine(
  trackerConnectionId: String,
  trackerId: String
) {
  activityRepository.updateMessage(trackerConnectionId, null, null)
  sync(trackerId, trackerConnectionId)
}

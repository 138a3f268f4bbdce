/*
 * Stores a connection's new access and refresh tokens through the activity repository, then starts
 * a capability sync for the tracker.
 */
package com.veldario.tracking.ui.trackerinformation

import oauth.OAuthToken

internal suspend fun TrackerInformationViewModel.activateFitbitAndSyncCoroutine(
  trackerConnectionId: String,
  connection: OAuthToken,
  trackerId: String
) {
  activityRepository.updateMessage(
    trackerConnectionId, connection.accessToken, connection.refreshToken)
  sync(trackerId, trackerConnectionId)
}

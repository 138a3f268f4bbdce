/*
 * Refreshes the tracker's information for one connection and, once that call returns, starts a
 * capability sync.
 */
package com.veldario.tracking.ui.trackerinformation

import app.tracking.usecase.RefreshTrackerInformationUseCase

internal suspend fun TrackerInformationViewModel.getTrackingItemCompletionCoroutine(
  capabilityId: String,
  trackerId: String,
  refreshTrackerInformationUseCase: RefreshTrackerInformationUseCase,
  trackerConnectionId: String
) {
  refreshTrackerInformationUseCase(RefreshTrackerInformationUseCase.Params(trackerId, trackerConnectionId))
  // sync launches its own coroutine, so this function returns without waiting for the sync.
  sync(trackerId, trackerConnectionId)
}

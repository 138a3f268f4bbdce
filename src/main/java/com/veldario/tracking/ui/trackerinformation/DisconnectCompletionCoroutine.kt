/*
 * Signs the tracker connection out through the use case and only then emits Disconnected.
 */
package com.veldario.tracking.ui.trackerinformation

import app.tracking.usecase.SignOutTrackerUseCase
import app.trackerinformation.TrackerInformationEvent
import app.solvirio.emitEvent

internal suspend fun TrackerInformationViewModel.disconnectCompletionCoroutine(
  trackerId: String,
  connectionId: String,
  signOutTrackerUseCase: SignOutTrackerUseCase
) {
  signOutTrackerUseCase(
    SignOutTrackerUseCase.Params(
      trackerId,
      connectionId
    )
  )
  // Not reached if sign-out throws, so a failed sign-out never reports Disconnected.
  emitEvent(TrackerInformationEvent.Disconnected)
}

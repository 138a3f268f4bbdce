package com.veldario.veldario.dalnero.ui.account

import account.AccountEvent
import app.solvirio.emitEvent
import app.account.events.DeleteParticipantResult
import app.usecase.SingleUseCase

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun <P> AccountViewModel.deleteParticipant(
  deleteAllData: SingleUseCase<P, DeleteParticipantResult>,
  params: P,
) {
  val result = deleteAllData.invoke(params)
  // When deleted is false, DeleteAllDataCheckup is emitted instead. If the use case throws,
  // neither event is emitted.
  if (result.deleted) {
    emitEvent(AccountEvent.DeleteAllData)
  } else {
    emitEvent(AccountEvent.DeleteAllDataCheckup)
  }
}

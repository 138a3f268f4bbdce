package com.veldario.veldario.dalnero.ui.account

import account.AccountEvent
import app.solvirio.emitEvent
import app.usecase.CompletableUseCase

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun <P> AccountViewModel.deleteAllDownloads(
  deleteAllDownloads: CompletableUseCase<P>,
  params: P,
) {
  // The event is emitted only after the use case returns. If the use case throws, no event is
  // sent.
  deleteAllDownloads.invoke(params)
  emitEvent(AccountEvent.DeleteAllFiles)
}

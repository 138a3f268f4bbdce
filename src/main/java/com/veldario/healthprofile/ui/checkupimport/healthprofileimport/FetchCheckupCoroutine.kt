package com.veldario.healthprofile.ui.checkupimport.healthprofileimport

import app.checkup.usecase.ImportCheckupUseCase
import importstate.ImportCheckupFinishEvent
import app.solvirio.emitEvent

// Runs the import and reports the finished import to the view model
internal suspend fun fetchCheckupCoroutine(
    importCheckupUseCase: ImportCheckupUseCase,
    importCheckupParams: ImportCheckupUseCase.ImportCheckupUseCaseParams,
    checkupImportViewModel: CheckupImportViewModel,
    checkupId: String
) {
    importCheckupUseCase(importCheckupParams)
    // Reached only if the import returns normally. A thrown exception skips the finish event.
    checkupImportViewModel.emitEvent(ImportCheckupFinishEvent.Finished(checkupId))
}

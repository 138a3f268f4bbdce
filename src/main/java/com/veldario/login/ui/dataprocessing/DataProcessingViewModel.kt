/*
 * On creation, it fetches the text named by the license provider's privacyLinkKey inside
 * viewModelScope. It compares the stored label from appSettingsProvider with the fetched version
 * number. It then publishes one DataProcessingState holding the text, an optional change notice
 * and the current version.
 */
package com.veldario.login.ui.dataprocessing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.media.LicenseProvider
import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.text.TextFetcher
import app.workout.Step

class DataProcessingViewModel(
    val appSettingsProvider: Step,
    fetchTextUseCase: TextFetcher,
    licenseProvider: LicenseProvider
) : StateViewModel<DataProcessingState, DataProcessingEvent>(initialState = DataProcessingState()) {

    init {
        val licence = licenseProvider.privacyLinkKey

        // An exception from the fetch goes to handleException. The viewState assignment below then
        // never runs, so the initial state stays in place.
        val handler = CoroutineExceptionHandler { _, exception -> handleException(exception) }
        viewModelScope.launch(handler) {
            val text = fetchTextUseCase(licence)

            val version = appSettingsProvider.label

            val rtfText = text.value
            val currentVersion = text.versionNumber
            // The change notice is only shown when a stored version differs from the fetched one
            val changeNotice = if (version == null || version == currentVersion) {
                null
            } else {
                text.changeNotice
            }

            viewState = DataProcessingState(
                rtfText,
                changeNotice,
                currentVersion
            )
        }
    }
}

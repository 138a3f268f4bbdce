package app.code.bottomsheet

import app.solvirio.StateViewModel
import app.text.TextFetcher
import appcode.AppCodeBottomSheetState
import com.veldario.login.ui.appcode.AppCodeEvent

/**
 * View model of the app-code bottom sheet: the sheet fetches its text through [textFetcher]
 * (see [appCodeFetchText]) and renders the state; it sends no events.
 */
class AppCodeBottomSheetViewModel(
    val textFetcher: TextFetcher
) : StateViewModel<AppCodeBottomSheetState, AppCodeEvent>(AppCodeBottomSheetState())

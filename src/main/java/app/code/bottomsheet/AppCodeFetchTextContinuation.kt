package app.code.bottomsheet

import app.solvirio.StateViewModel
import app.solvirio.setValue
import response.TextResponse
import app.usecase.SingleUseCase
import appcode.AppCodeBottomSheetState

/**
 * Fetches the text with [fetchUseCase] and puts it into the view state of [viewModel].
 */
suspend fun appCodeFetchText(
    fetchUseCase: SingleUseCase<String, TextResponse>,
    input: String?, viewModel: StateViewModel<AppCodeBottomSheetState, *>
) {

    // The whole state is replaced, not copied, so fields other than the fetched text take the
    // constructor's defaults.
    viewModel.setValue(AppCodeBottomSheetState(
        fetchUseCase.invoke(input).value
    ))
}

package app.code.bottomsheet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Hands a failed text fetch of the app-code sheet to its view model's handleException. */
class AppCodeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AppCodeBottomSheetViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleException(exception)
    }
}

/*
 * Outcome of loading view content: error dialog texts, which may be null, or raw bytes.
 */
package app.result

import com.veldario.core.ui.ErrorDialogTexts

sealed class ViewResult {
    class ErrorResult(val texts: ErrorDialogTexts?) : ViewResult()
    class DataResult(val data: ByteArray) : ViewResult()
}

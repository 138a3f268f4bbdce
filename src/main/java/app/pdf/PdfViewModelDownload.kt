package app.pdf

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * PdfFragmentViewModel.downloadPdf: downloads the PDF at [pdfPath] in viewModelScope and hands the
 * screen Idle first (DownloadPdfStart), then each progress and the result (DownloadPdfSuccess), or
 * a thrown failure as GenericError (DownloadPdfFailure), all as events.
 */
@Suppress("UNCHECKED_CAST")
fun PdfViewModel.downloadPdf(pdfPath: String) {
    (pdfDownloaderUseCase(pdfPath) as Flow<DownloadResult>)
        .onStart(DownloadPdfStart(this, null) as suspend FlowCollector<DownloadResult>.() -> Unit)
        .onEach(DownloadPdfSuccess(this, null) as suspend (DownloadResult) -> Unit)
        .catch(DownloadPdfFailure(this, null) as suspend FlowCollector<DownloadResult>.(Throwable) -> Unit)
        .launchIn(viewModelScope)
}

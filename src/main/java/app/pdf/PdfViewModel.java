/*
 * Holds the PDF screen state, starting from a fresh PdfViewState, and keeps the downloader for
 * download work. DownloadResult is its event type, which the DownloadPdf lambdas emit on it.
 */
package app.pdf;

import app.solvirio.StateViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewModel extends StateViewModel<PdfViewState, DownloadResult> {
    public final PdfDownloader pdfDownloaderUseCase;

    public PdfViewModel(PdfDownloader pdfDownloader) {
        super(new PdfViewState());
        Intrinsics.checkNotNullParameter(pdfDownloader, "pdfDownloaderUseCase");
        this.pdfDownloaderUseCase = pdfDownloader;
    }

}

/*
 * Offers PDF downloading as a use case that takes a URL string and returns a Flow of
 * DownloadResult. buildStream hands the URL and this instance to
 * PdfBuildStreamCoroutineKt.pdfDownloadFlow, then moves that flow's upstream work onto the io
 * dispatcher. The temp file creator and URL connector are held as fields, and the static accessors
 * give code outside the instance access to them.
 */
package app.pdf;

import app.coroutines.AppCoroutineDispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.UseCase;

/**
 * Use case that turns a URL string into the download Flow of PdfBuildStreamCoroutine.kt.
 */
public final class PdfDownloader extends UseCase {

    public final PdfCacheFile pdfTempFileCreator;

    public final HttpConnection urlConnector;

    public final AppCoroutineDispatchers appCoroutineDispatchers;

    /**
     * The dispatchers go to UseCase and are also kept here, because buildStream needs the io
     * dispatcher for flowOn.
     */
    public PdfDownloader(PdfCacheFile pdfTempFileCreator, HttpConnection urlConnector, AppCoroutineDispatchers appCoroutineDispatchers) {

        super(appCoroutineDispatchers);

        Intrinsics.checkNotNullParameter(pdfTempFileCreator, "pdfTempFileCreator");
        Intrinsics.checkNotNullParameter(urlConnector, "urlConnector");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.pdfTempFileCreator = pdfTempFileCreator;
        this.urlConnector = urlConnector;
        this.appCoroutineDispatchers = appCoroutineDispatchers;
    }

    // Static accessors for the fields.
    public static final PdfCacheFile getPdfTempFileCreator(PdfDownloader pdfDownloader) {
        return pdfDownloader.pdfTempFileCreator;
    }

    public static final HttpConnection getUrlConnector(PdfDownloader pdfDownloader) {
        return pdfDownloader.urlConnector;
    }

    @Override
    public Flow buildStream(Object params) {
        // A parameter that is not a String fails here with ClassCastException before any flow is
        // built.
        String url = (String) params;
        Flow<DownloadResult> pdfDownload = PdfBuildStreamCoroutineKt.pdfDownloadFlow(url, this);
        // flowOn changes only the context in which upstream emission runs; collection still
        // happens in the collector's own context.
        return FlowKt.flowOn(pdfDownload, this.appCoroutineDispatchers.io);
    }
}

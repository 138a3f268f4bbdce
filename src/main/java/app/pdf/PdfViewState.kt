package app.pdf

/**
 * The PDF viewer's state holds nothing: the download reaches the screen only as DownloadResult
 * events.
 */
class PdfViewState

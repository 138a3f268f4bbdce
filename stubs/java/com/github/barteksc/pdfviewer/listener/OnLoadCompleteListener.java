// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), written from the project's callers.
package com.github.barteksc.pdfviewer.listener;

/** Told the number of pages once a document is loaded. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}

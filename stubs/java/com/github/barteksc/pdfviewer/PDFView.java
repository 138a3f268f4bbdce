// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), written from the project's callers.
// A renderer, so a plain stand-in: it opens the document with the platform's PdfRenderer, shows its
// first page scaled to the view's width and reports the page count; no zoom, scroll or other pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    private Bitmap firstPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (firstPage != null) {
            float scale = getWidth() / (float) firstPage.getWidth();
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(firstPage, 0f, 0f, null);
            canvas.restore();
        }
    }

    /** The document to show and who to tell when it is loaded. */
    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        /** Opens the document; an unreadable one shows nothing and reports no load. */
        public void load() {
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor)) {
                int pages = renderer.getPageCount();
                if (pages > 0) {
                    try (PdfRenderer.Page page = renderer.openPage(0)) {
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        firstPage = bitmap;
                    }
                }
                invalidate();
                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.loadComplete(pages);
                }
            } catch (IOException | RuntimeException e) {
                firstPage = null;
                invalidate();
            }
        }
    }
}

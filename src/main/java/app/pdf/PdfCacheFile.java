/*
 * Creates a uniquely named temporary .pdf file in the app's cache directory, using the base name
 * of a given path, and then exposes that file's path and a stream to write it. createFile must run
 * first, since both other methods throw IllegalArgumentException until it has.
 */
package app.pdf;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PdfCacheFile {
    public final Lazy cacheDir$delegate;
    public File file;

    public PdfCacheFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.cacheDir$delegate = LazyKt.lazy(new PdfCacheFile$cacheDir$2(context));
    }

    public final void createFile(String str) throws IOException {
        int nameEnd;
        Intrinsics.checkNotNullParameter(str, "pdfPath");
        // The temp file prefix is the file name without directory and extension
        int lastSlash = str.length() - 1;
        // Scans backward for the last slash; -1 means the path has no directory part.
        while (lastSlash >= 0 && str.charAt(lastSlash) != '/') {
            lastSlash--;
        }
        int lastDot = str.length() - 1;
        while (lastDot >= 0 && str.charAt(lastDot) != '.') {
            lastDot--;
        }
        Integer extensionStart = Integer.valueOf(lastDot);
        // A dot counts as an extension only if it lies after the last slash. For "dir.v2/report"
        // the dot in the directory is ignored, and the name runs to the end.
        if (!(extensionStart.intValue() > lastSlash)) {
            extensionStart = null;
        }
        if (extensionStart != null) {
            nameEnd = extensionStart.intValue();
        } else {
            nameEnd = str.length();
        }
        // For "docs/report.pdf", lastSlash is 4 and lastDot is 11, giving the prefix "report".
        // With no slash, the string is kept whole, extension included, so "report.pdf" stays
        // "report.pdf".
        if (lastSlash != -1) {
            String substring = str.substring(lastSlash + 1, nameEnd);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            str = substring;
        }
        Object value = this.cacheDir$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-cacheDir>(...)");
        // createTempFile inserts a random part between the prefix and .pdf, so repeated calls with
        // one path make distinct files. Each call replaces the file reference, and a prefix under
        // three characters makes it throw IllegalArgumentException.
        this.file = File.createTempFile(str, ".pdf", (File) value);
    }

    public final String getFilePath() {
        File file = this.file;
        String absolutePath = file != null ? file.getAbsolutePath() : null;
        if (absolutePath != null) {
            return absolutePath;
        }
        throw new IllegalArgumentException("file not yet created".toString());
    }

    public final OutputStream openOutputStream() throws FileNotFoundException {
        File file = this.file;
        // The stream is opened without append, so any existing content is truncated; the caller
        // owns the stream and must close it.
        FileOutputStream fileOutputStream = file != null ? new FileOutputStream(file) : null;
        if (fileOutputStream != null) {
            return fileOutputStream;
        }
        throw new IllegalArgumentException("file not yet created".toString());
    }
}

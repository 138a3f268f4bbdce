package app.pdf;

import com.veldario.navigation.pdf.PDFBundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the PDF bundle; two args are equal when their bundles are equal.
 */
public final class PDFFragmentArgs {
    public final PDFBundle pdfBundle;

    public PDFFragmentArgs(PDFBundle pdfBundle) {
        this.pdfBundle = pdfBundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PDFFragmentArgs)) {
            return false;
        }
        PDFFragmentArgs that = (PDFFragmentArgs) other;
        return Intrinsics.areEqual(this.pdfBundle, that.pdfBundle);
    }

    public int hashCode() {
        // pdfBundle must be non-null; a null bundle throws NullPointerException here.
        return this.pdfBundle.hashCode();
    }

    public String toString() {
        return "PDFFragmentArgs(pdfBundle=" + this.pdfBundle + ")";
    }
}

/*
 * Typed holder for the PDF screen's navigation arguments: fromBundle reads the required PDFBundle
 * out of a fragment's argument Bundle and fails at once when it is absent or null.
 */
package app.pdf;

import android.os.Bundle;
import android.os.Parcelable;

import com.veldario.navigation.pdf.PDFBundle;

import kotlin.jvm.internal.Intrinsics;

public final class PDFFragmentArgs {
    public final PDFBundle pdfBundle;

    public PDFFragmentArgs(PDFBundle pdfBundle) {
        this.pdfBundle = pdfBundle;
    }

    /** Reads the "pdf_bundle" argument that the navigation actions put; it is required. */
    public static PDFFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set before getParcelable so that the Bundle can recreate the
        // PDFBundle class.
        bundle.setClassLoader(PDFFragmentArgs.class.getClassLoader());
        // A missing key and a key stored with null are reported with different messages.
        if (!bundle.containsKey("pdf_bundle")) {
            throw new IllegalArgumentException("Required argument \"pdf_bundle\" is missing and does not have an android:defaultValue");
        }
        Parcelable pdfBundle = bundle.getParcelable("pdf_bundle");
        if (pdfBundle == null) {
            throw new IllegalArgumentException("Argument \"pdf_bundle\" is marked as non-null but was passed a null value.");
        }
        return new PDFFragmentArgs((PDFBundle) pdfBundle);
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
        // Unlike equals, this dereferences pdfBundle directly, so it needs a non-null bundle,
        // which fromBundle guarantees.
        return this.pdfBundle.hashCode();
    }

    public String toString() {
        return "PDFFragmentArgs(pdfBundle=" + this.pdfBundle + ")";
    }
}

/*
 * Holds the PDF screen's views as typed fields, each found once by id. inflate creates the layout
 * and hands it to bind. bind looks up the five required children under the root and fails if any
 * is absent. The constructor runs only from bind, so every field of a built binding is non-null.
 */
package com.veldario.veldario.core.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

/** View binding of fragment_pdf: the document, its download progress and error, back and share. */
public final class FragmentPdfBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final InsetAwareFabButton backInsetAwareFab;
    @NonNull
    public final ProgressBar downloadProgressBar;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final PDFView fragDocumentPdf;
    @NonNull
    public final InsetAwareFabButton shareInsetAwareFab;

    /**
     * Private, so a binding can only come from inflate or bind, after every view was found.
     */
    private FragmentPdfBinding(@NonNull View rootView, @NonNull InsetAwareFabButton back,
            @NonNull ProgressBar progress, @NonNull TextView error, @NonNull PDFView document,
            @NonNull InsetAwareFabButton share) {
        this.rootView = rootView;
        this.backInsetAwareFab = back;
        this.downloadProgressBar = progress;
        this.errorTextView = error;
        this.fragDocumentPdf = document;
        this.shareInsetAwareFab = share;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but unattached applies the parent's layout params, and the
        // view is added only when asked. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view is required; a missing one fails with its resource name. */
    @NonNull
    public static FragmentPdfBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id for the error below.
        int id = R.id.back_inset_aware_fab;
        InsetAwareFabButton back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.download_progress_bar;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.error_text_view;
                TextView error = ViewBindings.findChildViewById(rootView, id);
                if (error != null) {
                    id = R.id.frag_document_pdf;
                    PDFView document = ViewBindings.findChildViewById(rootView, id);
                    if (document != null) {
                        id = R.id.share_inset_aware_fab;
                        InsetAwareFabButton share = ViewBindings.findChildViewById(rootView, id);
                        if (share != null) {
                            return new FragmentPdfBinding(rootView, back, progress, error, document, share);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout lacking the share button
        // arrives here with id at share_inset_aware_fab, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

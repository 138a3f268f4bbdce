/*
 * Finds the header and the description text views under a given root and keeps them with that
 * root. bind looks them up one after the other and builds the binding only when both are found.
 * The private constructor leaves bind as the only way to get an instance.
 */
package com.veldario.veldario.androidui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldario.veldario.androidui.R;

/** View binding of bottom_sheet_fragment_faq_detail: one question and its answer. */
public final class BottomSheetFragmentFaqDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView bottomSheetFaqDetailTextDescription;
    @NonNull
    public final TextView bottomSheetFaqDetailTextHeader;

    private BottomSheetFragmentFaqDetailBinding(@NonNull View rootView, @NonNull TextView textDescription,
            @NonNull TextView textHeader) {
        this.rootView = rootView;
        this.bottomSheetFaqDetailTextDescription = textDescription;
        this.bottomSheetFaqDetailTextHeader = textHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Both text views are required; a missing one fails with its resource name. */
    @NonNull
    public static BottomSheetFragmentFaqDetailBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at the throw it holds the id that failed. For
        // example, if the description is found but the header is not, the message names the
        // header.
        int id = R.id.bottom_sheet_faq_detail_text_description;
        TextView textDescription = ViewBindings.findChildViewById(rootView, id);
        if (textDescription != null) {
            id = R.id.bottom_sheet_faq_detail_text_header;
            TextView textHeader = ViewBindings.findChildViewById(rootView, id);
            if (textHeader != null) {
                return new BottomSheetFragmentFaqDetailBinding(rootView, textDescription, textHeader);
            }
        }
        // Reached when either lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

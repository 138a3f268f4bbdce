/*
 * Binds the data-processing bottom sheet's layout to two typed fields, the text view and the
 * bottom button. bind finds both under the root and only then calls the private constructor, and
 * inflate builds the tree first and then calls bind. A missing view ends in an exception, so no
 * instance has a null field.
 */
package com.veldario.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/** View binding of fragment_bottom_sheet_data_processing: the data-processing sheet's text and bottom button. */
public final class FragmentBottomSheetDataProcessingBinding implements ViewBinding {
    /**
     * Comes from the root passed to bind, which casts it, so the sheet layout's root must be a
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final BottomButtonView fragDataProcessingBottom;
    public final RTFView fragDataProcessingRtfContent;

    private FragmentBottomSheetDataProcessingBinding(LinearLayout rootView, BottomButtonView fragDataProcessingBottom, RTFView fragDataProcessingRtfContent) {
        this.rootView = rootView;
        this.fragDataProcessingBottom = fragDataProcessingBottom;
        this.fragDataProcessingRtfContent = fragDataProcessingRtfContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetDataProcessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_data_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the button before the text, so if both are missing the exception names only
     * frag_data_processing_bottom. A view whose class differs from its field fails earlier, with a
     * ClassCastException at the assignment.
     */
    public static FragmentBottomSheetDataProcessingBinding bind(View rootView) {
        int id = R.id.frag_data_processing_bottom;
        BottomButtonView bottom = ViewBindings.findChildViewById(rootView, id);
        if (bottom != null) {
            id = R.id.frag_data_processing_rtf_content;
            RTFView rtfContent = ViewBindings.findChildViewById(rootView, id);
            if (rtfContent != null) {
                return new FragmentBottomSheetDataProcessingBinding((LinearLayout) rootView, bottom, rtfContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Wraps the app-code help sheet's layout and gives the sheet's code typed access to its three
 * views. inflate builds the tree and delegates to bind, and bind is the only caller of the private
 * constructor, so an instance exists only when all three views were found. The ids it looks up are
 * frag_data_processing ones that the data-processing bindings also read, so changing one of those
 * ids in a layout reaches beyond this sheet.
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
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/** View binding of fragment_bottom_sheet_app_code: the app-code help sheet's header, text and bottom button. */
public final class FragmentBottomSheetAppCodeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BottomButtonView fragDataProcessingBottom;
    public final HeaderView fragDataProcessingHeader;
    public final RTFView fragDataProcessingRtfContent;

    private FragmentBottomSheetAppCodeBinding(LinearLayout rootView, BottomButtonView fragDataProcessingBottom, HeaderView fragDataProcessingHeader, RTFView fragDataProcessingRtfContent) {
        this.rootView = rootView;
        this.fragDataProcessingBottom = fragDataProcessingBottom;
        this.fragDataProcessingHeader = fragDataProcessingHeader;
        this.fragDataProcessingRtfContent = fragDataProcessingRtfContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is given to inflate only for layout params, and attaching happens afterwards
     * through addView, which needs a non-null parent when attachToParent is true.
     */
    public static FragmentBottomSheetAppCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_app_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBottomSheetAppCodeBinding bind(View rootView) {
        int id = R.id.frag_data_processing_bottom;
        BottomButtonView bottom = ViewBindings.findChildViewById(rootView, id);
        if (bottom != null) {
            id = R.id.frag_data_processing_header;
            HeaderView header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.frag_data_processing_rtf_content;
                RTFView rtfContent = ViewBindings.findChildViewById(rootView, id);
                if (rtfContent != null) {
                    return new FragmentBottomSheetAppCodeBinding((LinearLayout) rootView, bottom, header, rtfContent);
                }
            }
        }
        // Reached when one lookup returns null; id still holds that lookup's id, so the message
        // names the first view missing from the sheet layout.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

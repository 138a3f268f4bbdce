/*
 * Provides the consent screen's five views as final typed fields, found once rather than on each
 * use. inflate builds the layout and passes the root to bind. bind walks the ids in a fixed order
 * and calls the private constructor only after all five are found. Any absent view stops binding
 * with an exception that names it, so code using a binding can read every field without null
 * checks.
 */
package com.veldario.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/** View binding of fragment_data_processing: the consent screen's header, text container, progress and bottom button. */
public final class FragmentDataProcessingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BottomButtonView fragDataProcessingBottom;
    public final NestedScrollView fragDataProcessingContainer;
    public final HeaderView fragDataProcessingHeader;
    public final ProgressBar fragDataProcessingProgress;
    public final RTFView fragDataProcessingRtfContent;

    private FragmentDataProcessingBinding(LinearLayout rootView, BottomButtonView bottom, NestedScrollView container, HeaderView header, ProgressBar progress, RTFView rtfContent) {
        this.rootView = rootView;
        this.fragDataProcessingBottom = bottom;
        this.fragDataProcessingContainer = container;
        this.fragDataProcessingHeader = header;
        this.fragDataProcessingProgress = progress;
        this.fragDataProcessingRtfContent = rtfContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and attaches by hand, so the parent only lends layout params and bind
     * always gets the inflated root; a null parent works only with attachToParent false.
     */
    public static FragmentDataProcessingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_data_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order bottom, container, header, progress, text. Because id is overwritten
     * before each lookup, a layout missing only the header fails with frag_data_processing_header
     * in the message after bottom and container succeed.
     */
    public static FragmentDataProcessingBinding bind(View rootView) {
        int id = R.id.frag_data_processing_bottom;
        BottomButtonView bottom = ViewBindings.findChildViewById(rootView, id);
        if (bottom != null) {
            id = R.id.frag_data_processing_container;
            NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.frag_data_processing_header;
                HeaderView header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.frag_data_processing_progress;
                    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.frag_data_processing_rtf_content;
                        RTFView rtfContent = ViewBindings.findChildViewById(rootView, id);
                        if (rtfContent != null) {
                            // The root is cast rather than looked up, so it has to be a
                            // LinearLayout; any other root type throws ClassCastException here.
                            return new FragmentDataProcessingBinding((LinearLayout) rootView, bottom, container, header, progress, rtfContent);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

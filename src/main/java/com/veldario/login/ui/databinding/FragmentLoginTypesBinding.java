/*
 * Binds the login types layout, whose root is a FrameLayout, to five typed fields. inflate builds
 * the tree and calls bind. bind finds each view under the root in a fixed order and only then
 * builds the instance through the private constructor. A missing view throws an exception that
 * names it, so every field of a returned binding is set.
 */
package com.veldario.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/** View binding of fragment_login_types: the login types screen's header, button container, progress, licence text and overlay. */
public final class FragmentLoginTypesBinding implements ViewBinding {
    /**
     * A FrameLayout, unlike the LinearLayout roots of the other login bindings; bind casts the
     * root to it, so the layout's top element must stay a FrameLayout.
     */
    private final FrameLayout rootView;
    public final LinearLayout fragLoginTypesContainerLoginTypes;
    public final HeaderView fragLoginTypesHeaderView;
    /**
     * Found under the root by its own id, so it is a different view from rootView even though both
     * are FrameLayouts.
     */
    public final FrameLayout fragLoginTypesOverlay;
    public final ProgressBar fragLoginTypesProgress;
    public final RTFView fragLoginTypesRtf;

    private FragmentLoginTypesBinding(FrameLayout rootView, LinearLayout containerLoginTypes, HeaderView headerView, FrameLayout overlay, ProgressBar progress, RTFView rtf) {
        this.rootView = rootView;
        this.fragLoginTypesContainerLoginTypes = containerLoginTypes;
        this.fragLoginTypesHeaderView = headerView;
        this.fragLoginTypesOverlay = overlay;
        this.fragLoginTypesProgress = progress;
        this.fragLoginTypesRtf = rtf;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params during inflation; the root is attached afterwards
     * with addView, which requires a non-null parent when attachToParent is true.
     */
    public static FragmentLoginTypesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginTypesBinding bind(View rootView) {
        int id = R.id.frag_login_types_container_login_types;
        LinearLayout containerLoginTypes = ViewBindings.findChildViewById(rootView, id);
        if (containerLoginTypes != null) {
            id = R.id.frag_login_types_header_view;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                id = R.id.frag_login_types_overlay;
                FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
                if (overlay != null) {
                    id = R.id.frag_login_types_progress;
                    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.frag_login_types_rtf;
                        RTFView rtf = ViewBindings.findChildViewById(rootView, id);
                        if (rtf != null) {
                            return new FragmentLoginTypesBinding((FrameLayout) rootView, containerLoginTypes, headerView, overlay, progress, rtf);
                        }
                    }
                }
            }
        }
        // id holds the last lookup's id, so the message names the first missing view; for example,
        // it reports frag_login_types_overlay when the container and header were found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

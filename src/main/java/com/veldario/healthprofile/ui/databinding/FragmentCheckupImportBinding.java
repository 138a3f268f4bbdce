/*
 * Inflates fragment_checkup_import and gives typed access to its root ConstraintLayout and four
 * children: the header, the key text field, the bottom import button and the help image. inflate
 * creates the root, adds it to the parent when asked, and wraps it. The constructor then looks up
 * each child once by id under that root, so every field keeps the view it found at construction.
 */
package com.veldario.healthprofile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

/** View binding of fragment_checkup_import, as CheckupImportFragment uses it (the views it looks up). */
public final class FragmentCheckupImportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final TextInputEditText fragmentCheckupImportTextEditVeldarioKey;
    @NonNull
    public final BottomButtonView bottomButton;
    @NonNull
    public final ImageView helpButton;

    private FragmentCheckupImportBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the root and all its descendants, so these ids may sit at any
        // depth of the layout.
        headerView = rootView.findViewById(R.id.frag_checkup_import_header);
        fragmentCheckupImportTextEditVeldarioKey = rootView.findViewById(R.id.frag_checkup_import_text_edit_veldario_key);
        bottomButton = rootView.findViewById(R.id.frag_checkup_import_bottom_button_import);
        helpButton = rootView.findViewById(R.id.frag_checkup_import_help);
    }

    @NonNull
    public static FragmentCheckupImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, which the cast below needs; attaching is done by hand instead.
        View root = inflater.inflate(R.layout.fragment_checkup_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast holds only while the layout's root element is a ConstraintLayout; any other
        // root throws ClassCastException here.
        return new FragmentCheckupImportBinding((ConstraintLayout) root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

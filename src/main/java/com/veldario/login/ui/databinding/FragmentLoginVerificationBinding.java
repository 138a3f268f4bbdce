/*
 * Gives the verification screen final, typed fields for five views of its layout. inflate builds
 * the tree and passes the root to bind. bind searches under the root for each id in turn and calls
 * the private constructor only after every view is found. The first missing view ends binding with
 * an exception naming it, so code holding a binding never meets a null field. A view of the wrong
 * class fails with ClassCastException at its assignment instead.
 */
package com.veldario.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

/** View binding of fragment_login_verification: the verification screen's header, description, code input and bottom button. */
public final class FragmentLoginVerificationBinding implements ViewBinding {
    /**
     * Taken from the root passed to bind and cast to this type, so the layout's top element must
     * be a LinearLayout.
     */
    private final LinearLayout rootView;
    public final BottomButtonView fragVeldarioVerificationBottomButtonView;
    public final TextInputEditText fragVeldarioVerificationEditTextToken;
    public final HeaderView fragVeldarioVerificationHeader;
    public final TextInputLayout fragVeldarioVerificationInputLayoutToken;
    public final TextView fragVeldarioVerificationTextDescription;

    /**
     * Private, so instances come only from bind, which has already rejected null views.
     */
    private FragmentLoginVerificationBinding(LinearLayout rootView, BottomButtonView bottomButtonView, TextInputEditText editTextToken, HeaderView header, TextInputLayout inputLayoutToken, TextView textDescription) {
        this.rootView = rootView;
        this.fragVeldarioVerificationBottomButtonView = bottomButtonView;
        this.fragVeldarioVerificationEditTextToken = editTextToken;
        this.fragVeldarioVerificationHeader = header;
        this.fragVeldarioVerificationInputLayoutToken = inputLayoutToken;
        this.fragVeldarioVerificationTextDescription = textDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent lends layout params during inflation but is attached only afterwards by addView,
     * which needs it non-null whenever attachToParent is true.
     */
    public static FragmentLoginVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fixed order: bottom button, edit text, header, input layout, description. id is reassigned
     * before each lookup, so when the fifth lookup fails, the message names
     * frag_veldario_verification_text_description after four views were found.
     */
    public static FragmentLoginVerificationBinding bind(View rootView) {
        int id = R.id.frag_veldario_verification_bottom_button_view;
        BottomButtonView bottomButtonView = ViewBindings.findChildViewById(rootView, id);
        if (bottomButtonView != null) {
            id = R.id.frag_veldario_verification_edit_text_token;
            TextInputEditText editTextToken = ViewBindings.findChildViewById(rootView, id);
            if (editTextToken != null) {
                id = R.id.frag_veldario_verification_header;
                HeaderView header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.frag_veldario_verification_input_layout_token;
                    TextInputLayout inputLayoutToken = ViewBindings.findChildViewById(rootView, id);
                    if (inputLayoutToken != null) {
                        id = R.id.frag_veldario_verification_text_description;
                        TextView textDescription = ViewBindings.findChildViewById(rootView, id);
                        if (textDescription != null) {
                            return new FragmentLoginVerificationBinding((LinearLayout) rootView, bottomButtonView, editTextToken, header, inputLayoutToken, textDescription);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

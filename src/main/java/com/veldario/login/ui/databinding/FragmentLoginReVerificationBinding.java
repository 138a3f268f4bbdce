/*
 * Gives the re-verification screen typed, final access to nine views of its layout. inflate builds
 * the layout and passes the root to bind. Instead of nested checks, bind loops over an id array to
 * collect the views and hands them to the private constructor by array position. The first id with
 * no matching view stops binding with an exception naming it, so an instance never holds a null
 * view.
 */
package com.veldario.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.doublebuttonbottomview.DoubleButtonBottomView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

/** View binding of fragment_login_re_verification: the views that the re-verification screen uses. */
public final class FragmentLoginReVerificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BottomButtonView fragReVerificationBottomButtonView;
    public final TextView fragReVerificationBtnResendEmail;
    public final DoubleButtonBottomView fragReVerificationDoubleBottomButtonView;
    public final TextInputEditText fragReVerificationEditTextToken;
    public final HeaderView fragReVerificationHeader;
    public final ImageView fragReVerificationImgInfo;
    public final TextInputLayout fragReVerificationInputLayoutToken;
    public final TextView fragReVerificationTextDescription;
    public final TextView fragReVerificationTextHeaderDescription;

    private FragmentLoginReVerificationBinding(LinearLayout rootView, BottomButtonView bottomButtonView, TextView btnResendEmail,
            DoubleButtonBottomView doubleBottomButtonView, TextInputEditText editTextToken, HeaderView header, ImageView imgInfo,
            TextInputLayout inputLayoutToken, TextView textDescription, TextView textHeaderDescription) {
        this.rootView = rootView;
        this.fragReVerificationBottomButtonView = bottomButtonView;
        this.fragReVerificationBtnResendEmail = btnResendEmail;
        this.fragReVerificationDoubleBottomButtonView = doubleBottomButtonView;
        this.fragReVerificationEditTextToken = editTextToken;
        this.fragReVerificationHeader = header;
        this.fragReVerificationImgInfo = imgInfo;
        this.fragReVerificationInputLayoutToken = inputLayoutToken;
        this.fragReVerificationTextDescription = textDescription;
        this.fragReVerificationTextHeaderDescription = textHeaderDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and attaches by hand, so bind always receives the inflated root; a null
     * parent is allowed only when attachToParent is false.
     */
    public static FragmentLoginReVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_re_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginReVerificationBinding bind(View rootView) {
        // The array order is the contract: index i here must match the cast and constructor
        // argument at the same index below, so adding or moving a view means changing both
        // together. For example, index 3 is the token edit text and is cast to TextInputEditText.
        int[] ids = {R.id.frag_re_verification_bottom_button_view, R.id.frag_re_verification_btn_resend_email,
                R.id.frag_re_verification_double_bottom_button_view, R.id.frag_re_verification_edit_text_token,
                R.id.frag_re_verification_header, R.id.frag_re_verification_img_info,
                R.id.frag_re_verification_input_layout_token, R.id.frag_re_verification_text_description,
                R.id.frag_re_verification_text_header_description};
        View[] views = new View[ids.length];
        // Stops at the first null, so when both the header and the info image are missing, only
        // the header (index 4) is named.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Classes are checked only here, after all lookups: a view with the right id but the wrong
        // class gets through the loop and then throws ClassCastException at its cast.
        return new FragmentLoginReVerificationBinding((LinearLayout) rootView, (BottomButtonView) views[0], (TextView) views[1],
                (DoubleButtonBottomView) views[2], (TextInputEditText) views[3], (HeaderView) views[4], (ImageView) views[5],
                (TextInputLayout) views[6], (TextView) views[7], (TextView) views[8]);
    }
}

/*
 * Gives the app-code screen direct, typed references to six views of its layout, so it needs no
 * lookups of its own. An instance comes only from inflate or bind. inflate builds the view tree
 * and hands its root to bind, which finds each view under that root and passes them all to the
 * private constructor. If any view is absent, bind throws instead of returning a partial binding,
 * so every public field of an instance is non-null.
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
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

/** View binding of fragment_app_code: the app-code screen's header, code input, help link and bottom button. */
public final class FragmentAppCodeBinding implements ViewBinding {
    /**
     * bind casts the root it receives to this type, so the layout's top element has to be a
     * LinearLayout or binding fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final BottomButtonView fagVeldarioLoginRegistrationBottomButton;
    public final ImageView fragAppCodeImgInfo;
    public final TextView fragAppCodeTxtInfo;
    public final TextInputEditText fragRegistrationEditAppCode;
    public final HeaderView fragRegistrationHeader;
    public final TextInputLayout fragRegistrationInputAppCode;

    /**
     * Private so that the only way in is bind, which has already checked each argument for null.
     */
    private FragmentAppCodeBinding(LinearLayout rootView, BottomButtonView bottomButton, ImageView imgInfo, TextView txtInfo, TextInputEditText editAppCode, HeaderView header, TextInputLayout inputAppCode) {
        this.rootView = rootView;
        this.fagVeldarioLoginRegistrationBottomButton = bottomButton;
        this.fragAppCodeImgInfo = imgInfo;
        this.fragAppCodeTxtInfo = txtInfo;
        this.fragRegistrationEditAppCode = editAppCode;
        this.fragRegistrationHeader = header;
        this.fragRegistrationInputAppCode = inputAppCode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
     * params and bind receives the inflated root rather than the parent; the view is then added by
     * hand, which needs a non-null parent when attachToParent is true.
     */
    public static FragmentAppCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_app_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAppCodeBinding bind(View rootView) {
        int id = R.id.fag_veldario_login_registration_bottom_button;
        BottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
        if (bottomButton != null) {
            id = R.id.frag_app_code_img_info;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo != null) {
                id = R.id.frag_app_code_txt_info;
                TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
                if (txtInfo != null) {
                    id = R.id.frag_registration_edit_app_code;
                    TextInputEditText editAppCode = ViewBindings.findChildViewById(rootView, id);
                    if (editAppCode != null) {
                        id = R.id.frag_registration_header;
                        HeaderView header = ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            id = R.id.frag_registration_input_app_code;
                            TextInputLayout inputAppCode = ViewBindings.findChildViewById(rootView, id);
                            if (inputAppCode != null) {
                                return new FragmentAppCodeBinding((LinearLayout) rootView, bottomButton, imgInfo, txtInfo, editAppCode, header, inputAppCode);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup tried, so the message names the first missing view; for
        // example, a layout without frag_app_code_txt_info fails here with that name after the
        // button and image were found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Binds the email login layout to four typed fields: bottom button, text input, header and the
 * input's layout. inflate builds the tree and delegates to bind. bind is the only caller of the
 * private constructor, so an instance exists only once all four views are found. The sms login
 * binding looks up the same four ids, so the two layouts share id names while remaining separate
 * layouts.
 */
package com.veldario.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

/** View binding of fragment_login_veldario_email: the email login screen's header, input and bottom button. */
public final class FragmentLoginVeldarioEmailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BottomButtonView fragVeldarioLoginBottom;
    public final TextInputEditText fragVeldarioLoginEditTextEmailOrSms;
    public final HeaderView fragVeldarioLoginHeader;
    public final TextInputLayout fragVeldarioLoginInputLayoutEmailOrSms;

    /**
     * Private; reached only from bind, after every argument has been checked for null.
     */
    private FragmentLoginVeldarioEmailBinding(LinearLayout rootView, BottomButtonView fragVeldarioLoginBottom, TextInputEditText fragVeldarioLoginEditTextEmailOrSms, HeaderView fragVeldarioLoginHeader, TextInputLayout fragVeldarioLoginInputLayoutEmailOrSms) {
        this.rootView = rootView;
        this.fragVeldarioLoginBottom = fragVeldarioLoginBottom;
        this.fragVeldarioLoginEditTextEmailOrSms = fragVeldarioLoginEditTextEmailOrSms;
        this.fragVeldarioLoginHeader = fragVeldarioLoginHeader;
        this.fragVeldarioLoginInputLayoutEmailOrSms = fragVeldarioLoginInputLayoutEmailOrSms;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so that bind always gets the inflated root, then attaches by
     * hand; the parent must be non-null when attachToParent is true, and is otherwise used only
     * for layout params.
     */
    public static FragmentLoginVeldarioEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_veldario_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run bottom, edit text, header, input layout, and the first one to return null
     * decides the id in the exception message. A view of the wrong class throws ClassCastException
     * at its assignment instead.
     */
    public static FragmentLoginVeldarioEmailBinding bind(View rootView) {
        int id = R.id.frag_veldario_login_bottom;
        BottomButtonView bottom = ViewBindings.findChildViewById(rootView, id);
        if (bottom != null) {
            id = R.id.frag_veldario_login_edit_text_email_or_sms;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.frag_veldario_login_header;
                HeaderView header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.frag_veldario_login_input_layout_email_or_sms;
                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                    if (inputLayout != null) {
                        return new FragmentLoginVeldarioEmailBinding((LinearLayout) rootView, bottom, editText, header, inputLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

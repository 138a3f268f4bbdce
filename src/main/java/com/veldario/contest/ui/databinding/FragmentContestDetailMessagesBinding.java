/*
 * View binding for the contest messages page. inflate creates the layout, and the constructor
 * looks up the message list, the text input, and the send and upload images by id.
 */
package com.veldario.contest.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.androidui.R;

/** View binding of the contest's messages page (layout fragment_contest_detail_messages): the list, the input, and the send and upload buttons. */
public final class FragmentContestDetailMessagesBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final AppCompatImageView imageSend;

    @NonNull
    public final AppCompatImageView imageUpload;

    /**
     * Each field holds findViewById's result, so the layout must contain all four ids or the
     * matching field is null.
     */
    private FragmentContestDetailMessagesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.messageList = rootView.findViewById(R.id.frag_contest_detail_messages_list);
        this.messageInput = rootView.findViewById(R.id.frag_contest_detail_messages_edit_text);
        this.imageSend = rootView.findViewById(R.id.frag_contest_detail_messages_image_send);
        this.imageUpload = rootView.findViewById(R.id.frag_contest_chat_messages_image_upload);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContestDetailMessagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout parameters; the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_contest_detail_messages, parent, false);
        // There is no null test on parent: attachToParent true with a null parent throws
        // NullPointerException, so callers must pass a parent whenever they ask for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentContestDetailMessagesBinding(root);
    }
}

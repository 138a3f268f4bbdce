/*
 * Wraps an already inflated explanation block in typed references to its header text view and its
 * rich-text view. bind looks up the two children by id in order, and the private constructor only
 * stores the root and both children, so getRoot returns the view that was passed to bind.
 */
package com.veldario.feed.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/** View binding of item_quiz_explanation: one explanation block of a quiz, its header and its rich text. */
public final class ItemQuizExplanationBinding implements ViewBinding {
    public final View root;
    public final AppCompatTextView itemFeedDescriptionBlockTextHeader;
    public final RTFView itemFeedDescriptionBlockRtf;

    private ItemQuizExplanationBinding(View root, AppCompatTextView header, RTFView rtf) {
        this.root = root;
        this.itemFeedDescriptionBlockTextHeader = header;
        this.itemFeedDescriptionBlockRtf = rtf;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemQuizExplanationBinding bind(View view) {
        // id always holds the last id looked up, so the exception below names the first view that
        // is missing: the header id when the header is absent, otherwise the rich-text id.
        int id = R.id.item_feed_description_block_text_header;
        AppCompatTextView header = ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.item_feed_description_block_rtf;
            RTFView rtf = ViewBindings.findChildViewById(view, id);
            if (rtf != null) {
                return new ItemQuizExplanationBinding(view, header, rtf);
            }
        }
        // Reached only when a lookup returned null; a block without either child fails here and is
        // never bound.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

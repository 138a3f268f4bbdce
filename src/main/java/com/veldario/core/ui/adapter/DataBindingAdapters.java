/*
 * Static setters that data-binding layouts use to put text, hints, icons, rich text, pictures and
 * visibility on views. Text given as StringOrResource is resolved against the view's own context.
 * Visibility switches between VISIBLE and GONE, so a hidden view takes no room in the layout.
 * Several setters behave identically under different names.
 */
package com.veldario.core.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.android.material.button.MaterialButton;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.core.ui.ui.StringOrResourceExtensionsKt;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

import media.MediaItem;

/** Static binding adapters called by the generated data-binding classes. */
public final class DataBindingAdapters {

    /**
     * Private, so the class only holds static adapters and is never instantiated.
     */
    private DataBindingAdapters() {
    }

    /**
     * A null text yields null, which TextView.setText shows as empty, so binding null clears the
     * field instead of throwing.
     */
    private static CharSequence resolve(TextView view, StringOrResource text) {
        return text != null ? StringOrResourceExtensionsKt.resolve(text, view.getContext()) : null;
    }

    public static void setStringOrResource(TextView view, StringOrResource text) {
        view.setText(resolve(view, text));
    }

    public static void bindStringOrResource(TextView view, StringOrResource text) {
        view.setText(resolve(view, text));
    }

    public static void setTextOrResource(TextView view, StringOrResource text) {
        view.setText(resolve(view, text));
    }

    public static void setText(TextView view, StringOrResource text) {
        view.setText(resolve(view, text));
    }

    public static void setButtonText(TextView view, StringOrResource text) {
        view.setText(resolve(view, text));
    }

    /** The text may be a CharSequence or a StringOrResource. */
    public static void bindText(TextView view, Object text) {
        // A null value fails instanceof and is cast as null, which clears the text. Any value that
        // is neither type throws ClassCastException.
        view.setText(text instanceof StringOrResource ? resolve(view, (StringOrResource) text) : (CharSequence) text);
    }

    public static void bindHint(TextView view, CharSequence hint) {
        view.setHint(hint);
    }

    public static void bindIcon(MaterialButton button, Drawable icon) {
        button.setIcon(icon);
    }

    public static void bindString(TextView view, String text) {
        view.setText(text);
    }

    public static void bindDetailText(TextView view, String text) {
        view.setText(text);
    }

    /** Sets the text and hides the view while it is empty. */
    public static void bindOptionalText(TextView view, String text) {
        view.setText(text);
        hideIfEmpty(view, text);
    }

    /** An RTFView takes the app's rich text in its own form (its internal links open); other text views take HTML. */
    public static void setRichText(View view, String html) {
        // RTFView is tested before TextView, so HTML parsing applies only to other text views, and
        // a view of neither type is left unchanged. Compact mode separates block elements with
        // single line breaks.
        if (view instanceof RTFView) {
            ((RTFView) view).setText(html);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(html != null ? HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) : null);
        }
    }

    public static void onTextBound(View view, String html) {
        setRichText(view, html);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null and the empty string both hide the view. Text made only of spaces still counts as
     * present and shows it.
     */
    public static void setVisibleIfNotEmpty(View view, String text) {
        setVisible(view, text != null && !text.isEmpty());
    }

    public static void hideIfEmpty(View view, String text) {
        setVisible(view, text != null && !text.isEmpty());
    }

    /**
     * Only null hides the view. A resource that resolves to an empty string still leaves it
     * visible.
     */
    public static void setVisibility(View view, StringOrResource text) {
        setVisible(view, text != null);
    }

    public static void setTextVisibility(View view, StringOrResource text) {
        setVisible(view, text != null);
    }

    public static void setImage(ImageView view, MediaItem mediaItem) {
        CoilImageViewExtensionsKt.loadUrl(view, mediaItem != null ? mediaItem.imageUrl : null);
    }

    /** Participant pictures: circle-cropped, with the user placeholder when missing. */
    public static void setImageUrl(ImageView view, String url) {
        CoilImageViewExtensionsKt.loadAvatar(view, url);
    }

    public static void loadImage(ImageView view, String url) {
        CoilImageViewExtensionsKt.loadAvatar(view, url);
    }

    public static void loadImageUrl(ImageView view, String url) {
        CoilImageViewExtensionsKt.loadAvatar(view, url);
    }

    /** The favourites card shows only while the group has favourites. */
    public static void setFavoriteCount(View view, int count) {
        // Zero or any negative count hides the view: 0 gives GONE and 3 gives VISIBLE.
        setVisible(view, count > 0);
    }
}

/*
 * Declares the image, title and subtitle view references and the chat item slot for the message
 * card layout; the subclass binds the item's fields into these views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.chat.ChallengesChatUiModel;

public abstract class ItemContestMessageCardBinding
extends ViewDataBinding {
    public ChallengesChatUiModel item;

    public final AppCompatImageView image;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    /**
     * The views arrive as image, title, subtitle, which differs from the order in which the fields
     * are declared.
     */
    public ItemContestMessageCardBinding(Object object, View view, int n, MaterialCardView card, AppCompatImageView image, AppCompatTextView title, AppCompatTextView subtitle) {
        super(object, view, n);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}

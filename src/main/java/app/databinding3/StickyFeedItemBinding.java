/*
 * Abstract binding for the sticky feed card, holding its card, image, button, title and subtitle
 * views and the task shown in them. The subclass fills these fields from the inflated layout and
 * writes the task into mItem from setVariable.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.rewards.DalneRoUITask;
import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the sticky feed card. mItem is the DalneRoUITask set through variable id 35.
 */
public abstract class StickyFeedItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final RatioImageView image;
    @NonNull
    public final com.google.android.material.button.MaterialButton stickyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;

    /**
     * Null until set; with a null task the subclass binds a null title and the text 0/0.
     */
    public DalneRoUITask mItem;

    public StickyFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialCardView card, RatioImageView image, androidx.appcompat.widget.AppCompatTextView title,
                                 Guideline imageEndGuide, com.google.android.material.button.MaterialButton button,
                                 androidx.appcompat.widget.AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.title = title;
        // The button argument is stored as stickyButton, and imageEndGuide is not kept in any
        // field.
        this.stickyButton = button;
        this.subtitle = subtitle;
    }
}

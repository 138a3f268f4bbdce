/*
 * Abstract binding for a profile info layout that only holds final references to its views: name,
 * price, title, date and count text views, icon and avatar images, and a root LinearLayout. It
 * declares no variables and no setter, so it carries no bound data of its own. The constructor
 * passes the binding component, root and field count to ViewDataBinding and then stores the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final TextView titleText;

    public ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView nameText, TextView priceText, AppCompatImageView avatarImage,
                              LinearLayout rootLayout, com.google.android.material.card.MaterialCardView card,
                              AppCompatImageView iconImage, TextView titleText, TextView dateText,
                              TextView countText, LinearLayout clickWrapper) {
        // The card and clickWrapper arguments are accepted but not kept in any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.avatarImage = avatarImage;
        // rootLayout is its own view reference, separate from the _root view handed to the base
        // class.
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.countText = countText;
    }
}

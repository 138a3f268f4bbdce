/*
 * Abstract binding for the big feed card. It holds final references to the card's badge, card,
 * image, two text views and button, plus the current DetailedListItem in mItem. A subclass
 * supplies the views from the inflated layout and implements setItem to store the item and
 * schedule a rebind.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.events.ListItem;
import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.notificationbadge.NotificationBadge;

public abstract class FeedBigCardBinding extends ViewDataBinding {
    @NonNull
    public final NotificationBadge badge;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final RatioImageView image;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    /**
     * The subclass's executeBindings reads this on each pass; when it is null, every value bound
     * from it stays null.
     */
    public ListItem.DetailedListItem mItem;

    public FeedBigCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              NotificationBadge badge, MaterialCardView card, RatioImageView image,
                              androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView subtitle,
                              androidx.constraintlayout.widget.Guideline guide, com.google.android.material.button.MaterialButton go) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.card = card;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        // The button field receives the go argument, and the guide argument is not kept in any
        // field.
        this.button = go;
    }

    public abstract void setItem(@Nullable ListItem.DetailedListItem item);
}

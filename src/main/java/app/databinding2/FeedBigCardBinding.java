/*
 * Declares the view handles for a big feed card layout: badge, card, image, title, subtitle and
 * button are fixed at construction. The item field holds the NewsItemStickyUIModel that setItem
 * assigns in the concrete subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.notificationbadge.NotificationBadge;

import news.NewsItemStickyUIModel;

public abstract class FeedBigCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final NotificationBadge badge;
    public final MaterialCardView card;
    public final RatioImageView image;
    /**
     * Not final, because it changes whenever setItem binds a new model.
     */
    public NewsItemStickyUIModel item;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final MaterialButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The Guideline argument is accepted but kept in no field, so it cannot be reached through
     * this class; localFieldCount goes to ViewDataBinding unchanged.
     */
    public FeedBigCardBinding(Object obj, View view, int localFieldCount, NotificationBadge notificationBadge, MaterialCardView materialCardView, RatioImageView ratioImageView, AppCompatTextView titleView, AppCompatTextView subtitleView, Guideline guideline, MaterialButton materialButton) {
        super(obj, view, localFieldCount);
        this.badge = notificationBadge;
        this.card = materialCardView;
        this.image = ratioImageView;
        this.title = titleView;
        this.subtitle = subtitleView;
        this.button = materialButton;
    }

    public abstract void setItem(NewsItemStickyUIModel newsItemStickyUIModel);
}

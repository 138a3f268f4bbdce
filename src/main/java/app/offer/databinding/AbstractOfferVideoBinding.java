/*
 * Base binding for the offer screen that has a video player. A subclass finds the inflated
 * layout's views and passes them up through the constructor, and this class keeps them in public
 * final fields so callers can reach each view directly. The bound OfferState is held in mItem.
 * setItem is left to the subclass, which stores the state and schedules a rebind that copies its
 * values into these views. Arguments are assigned by position, so a caller that passes views in
 * the wrong parameter order puts a view into the wrong field without any error when the types
 * match.
 */
package app.offer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offers.OfferState;

import com.cm.baseAndroid.widget.RatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public abstract class AbstractOfferVideoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView buttonFavorite;
    public final AppCompatImageView buttonPlayVideo;
    public final RatioFrameLayout offerContainerVideo;
    public final InsetAwareFabButton fabBack;
    public final InsetAwareFabButton fabStart;
    public final RTFView textContent;
    public final AppCompatTextView textHeaderBottom;
    public final AppCompatTextView textHeaderMiddle;
    public final AppCompatImageView imageHeaderNoVideo;
    public final AppCompatImageView imageHeader;
    public final RecyclerView offerItemsList;
    public final MaterialCardView standardCard;
    public final ImageView standardImage;
    public final AppCompatTextView quoteText;
    public final AppCompatTextView textQuote;
    public final AppCompatTextView textLevel;
    public final PlayerView videoMain;
    /**
     * Null until setItem runs. FragmentOfferVideoBinding treats a null item as empty texts and
     * false flags when it binds.
     */
    public OfferState mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
     * fields this binding may watch; FragmentOfferVideoBinding passes 0.
     */
    public AbstractOfferVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView buttonFavorite, AppCompatImageView buttonPlayVideo
        , LinearLayout offerContainer, ConstraintLayout offerContainerContent
        , RatioFrameLayout offerContainerVideo, InsetAwareFabButton fabBack
        , InsetAwareFabButton fabStart, RTFView textContent
        , AppCompatTextView textHeaderBottom, AppCompatTextView textHeaderMiddle
        , AppCompatImageView imageHeaderNoVideo, AppCompatImageView imageHeader
        , RecyclerView offerItemsList, MaterialCardView standardCard
        , ImageView standardImage, AppCompatTextView quoteText
        , AppCompatTextView textQuote, AppCompatTextView textHeaderTop
        , AppCompatTextView textLevel
        , PlayerView videoMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFavorite = buttonFavorite;
        this.buttonPlayVideo = buttonPlayVideo;
        this.offerContainerVideo = offerContainerVideo;
        this.fabBack = fabBack;
        this.fabStart = fabStart;
        this.textContent = textContent;
        this.textHeaderBottom = textHeaderBottom;
        this.textHeaderMiddle = textHeaderMiddle;
        this.imageHeaderNoVideo = imageHeaderNoVideo;
        this.imageHeader = imageHeader;
        this.offerItemsList = offerItemsList;
        this.standardCard = standardCard;
        this.standardImage = standardImage;
        this.quoteText = quoteText;
        this.textQuote = textQuote;
        this.textLevel = textLevel;
        this.videoMain = videoMain;
    }



    /**
     * In FragmentOfferVideoBinding this stores the item, marks bit 0 dirty and requests a rebind
     * instead of touching the views at once.
     */
    public abstract void setItem(OfferState item);

}

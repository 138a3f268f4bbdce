/*
 * Holds the views of the sequence pause screen and its current UISequenceDetailItem for a subclass
 * that binds the item. The constructor stores the views as public final fields and setItem is left
 * abstract. The static inflate builds the layout through DataBindingUtil and returns the result as
 * this type.
 */
package app.offer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem;

public abstract class SequenceDetailPauseBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Arguments come by slot from the subclass. headerText, getReadyText and timerText are the
     * three text views that receive bound text.
     */
    public SequenceDetailPauseBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardMedia
        , FloatingActionButton infoButton
        , FloatingActionButton playPauseButton
        , AppCompatImageView mainImage
        , AppCompatTextView headerText
        , AppCompatTextView textGetReady
        , AppCompatTextView textHeader
        , AppCompatTextView getReadyText
        , AppCompatTextView timerText
        , PlayerView videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.playPauseButton = playPauseButton;
        this.mainImage = mainImage;
        this.headerText = headerText;
        this.getReadyText = getReadyText;
        this.timerText = timerText;
        this.videoPlayer = videoPlayer;
    }
    /**
     * Public and null until a subclass's setItem stores an item.
     */
    public UISequenceDetailItem mItem;
    public final FloatingActionButton infoButton;
    public final FloatingActionButton playPauseButton;
    public final AppCompatImageView mainImage;
    public final AppCompatTextView headerText;
    public final AppCompatTextView getReadyText;
    public final AppCompatTextView timerText;
    public final PlayerView videoPlayer;

    /**
     * The shown subclass implements this by storing the item, setting dirty bit 0x1 and requesting
     * a rebind.
     */
    public abstract void setItem(UISequenceDetailItem Item);

    /** Inflates fragment_sequence_detail_pause and binds it (the generated binding's inflate). */
    public static SequenceDetailPauseBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to SequenceDetailPauseBindingBase on return, so a
        // ClassCastException arises if DataBindingUtil yields a binding of another class for this
        // layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_sequence_detail_pause, root, attachToRoot);
    }
}

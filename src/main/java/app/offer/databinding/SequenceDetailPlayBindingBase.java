/*
 * Holds the views of the sequence play screen and its current UISequenceDetailItem for a subclass
 * that binds the item. The constructor stores the views as public final fields and setItem is left
 * abstract. The static inflate builds the layout through DataBindingUtil and returns the result as
 * this type.
 */
package app.offer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem;

public abstract class SequenceDetailPlayBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Views come in by slot from the subclass. headerImage and mainImage receive the views with
     * ids frag_sequence_detail_image_main and frag_sequence_detail_image_repetitions respectively.
     */
    public SequenceDetailPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewWithStatusBarHeightTop headerImage
        , AppCompatImageView mainImage
        , FrameLayout containerMedia
        , FloatingActionButton infoButton
        , AppCompatTextView repetitionsText
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
        , FloatingActionButton playPauseButton
        , PlayerView videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.mainImage = mainImage;
        this.infoButton = infoButton;
        this.repetitionsText = repetitionsText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.playPauseButton = playPauseButton;
        this.videoPlayer = videoPlayer;
    }
    /**
     * Public and null until a subclass's setItem stores an item.
     */
    public UISequenceDetailItem mItem;
    public final ImageViewWithStatusBarHeightTop headerImage;
    public final AppCompatImageView mainImage;
    public final FloatingActionButton infoButton;
    public final AppCompatTextView repetitionsText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final FloatingActionButton playPauseButton;
    public final PlayerView videoPlayer;

    /**
     * The shown subclass implements this by storing the item, setting dirty bit 0x1 and requesting
     * a rebind.
     */
    public abstract void setItem(UISequenceDetailItem Item);

    /** Inflates fragment_sequence_detail_exercise and binds it (the generated binding's inflate). */
    public static SequenceDetailPlayBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to SequenceDetailPlayBindingBase on return, so a
        // ClassCastException arises if DataBindingUtil yields a binding of another class for this
        // layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_sequence_detail_exercise, root, attachToRoot);
    }
}

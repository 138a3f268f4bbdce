/*
 * Abstract base holding the header's views as public final fields, plus a mutable GPComponent item
 * that the subclass's setVariable writes and executeBindings reads. The constructor takes the
 * views in the order the subclass passes them and assigns each to its field once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

import com.cm.baseAndroid.widget.RatioVideoView;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;

public abstract class HeaderBindingBase extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;
  public final AppCompatImageView playButton;
  public final com.google.android.material.card.MaterialCardView headerCard;
  public final ImageViewWithStatusBarHeightTop headerMainImage;
  public final AppCompatImageView videoThumbnail;
  public final RatioVideoView videoView;
  public final View spacerView;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  /**
   * Not final: it is replaced on each setVariable call and may be null, in which case the subclass
   * sets both header texts to null.
   */
  public GPComponent item;
  public HeaderBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemHeaderBtnPlay,
      com.google.android.material.card.MaterialCardView itemHeaderCard,
      ImageViewWithStatusBarHeightTop itemHeaderImageMain, AppCompatImageView itemHeaderImageVideo,
      RatioVideoView itemHeaderMovieMain, View itemHeaderSpacer, AppCompatTextView itemHeaderTitle,
      AppCompatTextView itemHeaderSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = itemHeaderBtnPlay;
    this.headerCard = itemHeaderCard;
    this.headerMainImage = itemHeaderImageMain;
    this.videoThumbnail = itemHeaderImageVideo;
    this.videoView = itemHeaderMovieMain;
    this.spacerView = itemHeaderSpacer;
    // titleText receives the argument passed as itemHeaderTitle, so the subclass's argument order
    // decides which layout view it is.
    this.titleText = itemHeaderTitle;
    this.subtitleText = itemHeaderSubtitle;
  }
}

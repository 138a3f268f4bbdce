/*
 * Handles a click by switching on kind; only kind 0 has code, and any other kind does nothing. For
 * kind 0 it takes the item's video bundle, points the header's VideoView at the bundle's URL and
 * registers VideoPreparedListener. That listener starts playback and installs VideoSizeListener,
 * which attaches playback controls. Without a URL, it shows a snackbar and leaves the thumbnail
 * and play button in place.
 */
package app.healthui;

import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import app.model.GPComponent;
import com.google.android.material.snackbar.Snackbar;
import com.veldario.healthprofile.ui.widgets.HealthProfileHeader;
import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plays the header video (kind 0). The services list's group click, merged into this class in the
 * release build, is ServiceGroupClickListener.
 */
public final class HeaderClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; owner and item are untyped and are cast according to kind, so a
     * mismatched pair throws ClassCastException on click.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public HeaderClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                HealthProfileHeader header = (HealthProfileHeader) this.owner;
                GPComponent item = (GPComponent) this.item;
                int defaultIndex = HealthProfileHeader.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(header, "this$0");
                MediaItem mediaBundle = item.videoBundle;
                // Throws if the item has no video bundle; a null URL inside the bundle is handled
                // further down instead.
                Intrinsics.checkNotNull(mediaBundle);
                VideoView videoView = header.getChildBinding().videoView;
                Intrinsics.checkNotNullExpressionValue(videoView, "childBinding.itemHeaderMovieMain");
                String videoUrl = mediaBundle.videoUrl;
                // Drops any earlier controller, so no controls show until the video reports its
                // size and VideoSizeListener adds a fresh one.
                videoView.setMediaController(null);
                if (videoUrl != null) {
                    videoView.setVisibility(0);
                    Uri uri = Uri.parse(videoUrl);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    videoView.setVideoURI(uri);
                    videoView.setOnPreparedListener(new VideoPreparedListener(videoView));
                } else {
                    // A duration of 0 is Snackbar.LENGTH_LONG; the early return skips hiding the
                    // thumbnail and the play button.
                    Snackbar.make(videoView, "No video " + videoUrl + " found", 0).show();
                    return;
                }
                // Only the playing branch reaches here, hiding the image and play button (8 is View.GONE),
                // while the video view stays visible (0 is View.VISIBLE).
                header.getChildBinding().videoThumbnail.setVisibility(8);
                header.getChildBinding().playButton.setVisibility(8);
                break;
        }
    }
}

package app.healthui;

import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import app.blocks.ServiceItem;
import app.model.GPComponent;
import com.google.android.material.snackbar.Snackbar;
import com.veldario.healthprofile.ui.widgets.HealthProfileHeader;
import com.veldario.services.ui.list.ServicesAdapter;
import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two click targets, chosen by kind. Kind 0 plays the header video; any other value
 * forwards a service item to the adapter's listener.
 */
public final class HeaderClickListener implements View.OnClickListener {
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
                MediaItem mediaBundle = item.mediaItem;
                // The header item must carry a media item; a null here throws.
                Intrinsics.checkNotNull(mediaBundle);
                VideoView videoView = header.binding.itemHeaderMovieMain;
                Intrinsics.checkNotNullExpressionValue(videoView, "childBinding.itemHeaderMovieMain");
                String videoUrl = mediaBundle.videoUrl;
                // The old controller is cleared; VideoSizeListener attaches a new one once the
                // video reports its size.
                videoView.setMediaController(null);
                videoView.setVisibility(0);
                if (videoUrl != null) {
                    Uri uri = Uri.parse(videoUrl);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    videoView.setVideoURI(uri);
                    videoView.setOnPreparedListener(new VideoPreparedListener(videoView));
                } else {
                    // A snackbar duration of 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(videoView, "No video " + videoUrl + " found", 0).show();
                }
                // Both branches reach here, hiding the image and play button (8 is View.GONE),
                // while the video view stays visible (0 is View.VISIBLE).
                header.binding.itemHeaderImage.setVisibility(8);
                header.binding.itemHeaderPlay.setVisibility(8);
                break;
            default:
                // Any kind other than 0 lands here, so owner and item must be a ServicesAdapter
                // and a ServiceItem or the casts throw.
                ServicesAdapter adapter = (ServicesAdapter) this.owner;
                ServiceItem item2 = (ServiceItem) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                adapter.listener.onGroupClicked(item2);
                break;
        }
    }
}

/*
 * On each video size report, it builds a new MediaController from the view's context, sets it on
 * the VideoView and anchors it to that same view. Playback controls therefore appear only after
 * the player reports the video's size. A later size change replaces the previous controller with a
 * new one.
 */
package app.healthui;

import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import com.veldario.healthprofile.ui.widgets.HealthProfileHeader;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoView videoView;

    public VideoSizeListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        VideoView videoView = this.videoView;
        int defaultIndex = HealthProfileHeader.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(videoView, "$videoView");
        MediaController mediaController = new MediaController(videoView.getContext());
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
    }
}

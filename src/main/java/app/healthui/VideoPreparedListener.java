/*
 * Runs once the header video is prepared: it registers a VideoSizeListener on the player and then
 * starts playback, so controls get attached when the player reports the video's dimensions.
 */
package app.healthui;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.veldario.healthprofile.ui.widgets.HealthProfileHeader;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoView videoView = this.videoView;
        int defaultIndex = HealthProfileHeader.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(videoView, "$videoView");
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(videoView));
        videoView.start();
    }
}

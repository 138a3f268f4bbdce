/*
 * Tracks two player values, the latest playback state and playWhenReady, and after each change
 * recomputes the view's keep-screen-on flag from both. Only onPlaybackStateChanged and
 * onPlayWhenReadyChanged change anything; the other listener callbacks are empty.
 */
package app.ui.player;

import android.view.View;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;

// Keeps the view's screen on while the player is set to play and is neither idle (1) nor ended (4).
public final class KeepScreenOnListener implements Player.Listener {

	public final View view;
	public int playbackState;

	public boolean playWhenReady;

	public KeepScreenOnListener(View view) {
		this.view = view;
		// -1 matches neither idle nor ended, so if playWhenReady turns true before any state
		// arrives, the screen is kept on.
		this.playbackState = -1;
	}

	@Override
	public void onPlaybackStateChanged(int playbackState) {
		this.playbackState = playbackState;
		updateKeepScreenOn();
	}

	@Override
	public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
		this.playWhenReady = playWhenReady;
		updateKeepScreenOn();
	}

	/**
	 * Both callbacks end here, so the result depends on the latest pair of values whichever one
	 * changed. For example, state 3 with playWhenReady true keeps the screen on, while state 4
	 * turns it off.
	 */
	public final void updateKeepScreenOn() {
		boolean keepOn = false;
		int state = this.playbackState;
		if (state != 1 && state != 4 && this.playWhenReady) {
			keepOn = true;
		}
		// The flag is written on every call, so a false result clears a flag set earlier.
		this.view.setKeepScreenOn(keepOn);
	}


	@Override
	public void onAudioSessionIdChanged(int value) {
	}

	@Override
	public void onCues(CueGroup cueGroup) {
	}

	@Override
	public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
	}

	@Override
	public void onIsLoadingChanged(boolean isLoading) {
	}

	@Override
	public void onLoadingChanged(boolean isLoading) {
	}

	@Override
	public void onMediaItemTransition(MediaItem mediaItem, int reason) {
	}

	@Override
	public void onMetadata(Metadata metadata) {
	}

	@Override
	public void onRepeatModeChanged(int repeatMode) {
	}

	@Override
	public void onShuffleModeEnabledChanged(boolean enabled) {
	}

	@Override
	public void onTimelineChanged(Timeline timeline, int reason) {
	}

	@Override
	public void onVideoSizeChanged(VideoSize videoSize) {
	}

	@Override
	public void onVolumeChanged(float volume) {
	}
}

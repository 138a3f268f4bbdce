package app.ui.player;

import android.view.View;

import com.google.android.exoplayer2.metadata.Metadata;

import source.TrackGroupArray;

import playback.MediaPlayerHolder;
import playback.MediaItem;
import playback.PlaybackInfo;
import playback.PlaybackSuppressionReason;
import playback.PlayerErrorInfo;
import playback.PlaylistSource;
import playback.Timeline;
import playback.VideoSize;

import java.util.List;

import device.DeviceInfo;

import tracks.CueGroup;
import tracks.TrackSelectionArray;

import video.VideoFrameMetadata;

// Keeps the view's screen on while the player is set to play and is neither idle (1) nor ended (4).
public final class KeepScreenOnListener implements MediaPlayerHolder.MediaPlayerCallbacks {

	/**
	 * The keep-screen-on flag is set on this view alone.
	 */
	public final View view;
	public int playbackState;

	/**
	 * Starts false, so the screen is not kept on until play-when-ready is reported true.
	 */
	public boolean playWhenReady;

	public KeepScreenOnListener(View view) {
		this.view = view;
		// -1 equals neither 1 nor 4, so before any state arrives the screen is kept on as soon as
		// playWhenReady turns true.
		this.playbackState = -1;
	}

	@Override
	public void onPlaybackStateChanged(int playbackState) {
		this.playbackState = playbackState;
		// The field is stored before recomputing, so the flag combines this state with the last
		// known playWhenReady.
		updateKeepScreenOn();
	}

	@Override
	public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
		this.playWhenReady = playWhenReady;
		// The field is stored before recomputing, so the flag combines this value with the last
		// known playback state.
		updateKeepScreenOn();
	}

	public final void updateKeepScreenOn() {
		boolean keepOn = false;
		int state = this.playbackState;
		// Only states 1 and 4 release the screen; every other state keeps it on while
		// playWhenReady holds.
		if (state != 1 && state != 4 && this.playWhenReady) {
			keepOn = true;
		}
		// Runs on every change, even when the result equals the previous one.
		this.view.setKeepScreenOn(keepOn);
	}


	/**
	 * The remaining callbacks are empty; only playback state and play-when-ready affect the flag.
	 */
	@Override
	public void onAudioSessionIdChanged(int value) {
	}

	@Override
	public void onAvailableCommandsChanged(MediaPlayerHolder.Commands commands) {
	}

	@Override
	public void onCueListChanged(List cues) {
	}

	@Override
	public void onCues(CueGroup cueGroup) {
	}

	@Override
	public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
	}

	@Override
	public void onDeviceVolumeChanged(boolean enabled) {
	}

	@Override
	public void onDeviceVolumeLevelChanged(int volume, boolean muted) {
	}

	@Override
	public void onEvents(MediaPlayerHolder mediaPlayerHolder, MediaPlayerHolder.Events events) {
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
	public void onPlaybackParametersChangedReason(boolean enabled, int reason) {
	}

	@Override
	public void onPlaybackSuppressionReasonChanged(PlaybackSuppressionReason playbackSuppressionReason) {
	}

	@Override
	public void onPlayerError(PlaybackInfo playbackInfo) {
	}

	@Override
	public void onPlayerErrorChanged(PlayerErrorInfo playerErrorInfo) {
	}

	@Override
	public void onPlayerErrorDetails(PlaybackInfo playbackInfo) {
	}

	@Override
	public void onPositionDiscontinuity(MediaPlayerHolder.PositionInfo oldPosition, MediaPlayerHolder.PositionInfo newPosition, int reason) {
	}

	@Override
	public void onRepeatModeChanged(int repeatMode) {
	}

	@Override
	public void onRepeatModeChangedReason(int reason) {
	}

	@Override
	public void onSeekBackIncrementChanged() {
	}

	@Override
	public void onSeekProcessed() {
	}

	@Override
	public void onShuffleModeEnabledChanged(boolean enabled) {
	}

	@Override
	public void onSkipSilenceChanged(boolean enabled) {
	}

	@Override
	public void onTimelineChanged(Timeline timeline, int reason) {
	}

	@Override
	public void onTimelineSourceChanged(PlaylistSource playlistSource) {
	}

	@Override
	public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
	}

	@Override
	public void onVideoFrameProcessed(VideoFrameMetadata videoFrameMetadata) {
	}

	@Override
	public void onVideoSizeChanged(VideoSize videoSize) {
	}

	@Override
	public void onVideoSizeDimensionsChanged(int width, int height) {
	}

	@Override
	public void onVolumeChanged(float volume) {
	}
}

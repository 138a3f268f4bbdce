/*
 * Plays a bundled three-second countdown sound near the end of a timed period. prepare must run
 * first: it releases any earlier player, builds a new ExoPlayer and loads the asset through
 * ContextFactory. The tick methods then start playback once the remaining time falls below 3000
 * ms, and the prepared flag records that this has happened.
 */
package offer.detail2;

import android.content.Context;

import com.veldario.core.ui.videos.VeldarioExoPlayerFactory;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public final class CountdownSoundPlayer {

    /**
     * Set by onPlaybackPosition, not by prepare, and never cleared in this class, so playback
     * starts at most once per instance.
     */
    public boolean prepared;
    public ExoPlayer player;

    // Runs only once, the first time the remaining time drops below 3000 ms.
    public final void onPlaybackPosition(long remainingTimeMs){
        // For example, ticks at 5000, 2900 and 1800 ms start playback only at 2900.
        if (!this.prepared && remainingTimeMs < 3000L) {
            Player mediaPlayer = player;
            if (mediaPlayer != null) {
                mediaPlayer.setPlayWhenReady(true);
            }
            this.prepared = true;
        }
    }

    public final void prepare(Context context) {
        // Releasing the old player before replacing it frees its resources when prepare is called
        // again.
        if (this.player != null) {
            this.player.release();
        }
        this.player = VeldarioExoPlayerFactory.INSTANCE.create(context);
        ContextFactory contextFactory = new ContextFactory(context);
        ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(contextFactory).createMediaSource(MediaItem.fromUri("assets:///sound_countdown_3s_compressed.mp3"));

        ExoPlayer exoPlayer;

        exoPlayer = this.player;
        if (exoPlayer != null) {exoPlayer.setMediaSource(progressiveMediaSource);}
        Player mediaPlayer;

        mediaPlayer = this.player;
        if (mediaPlayer != null) {mediaPlayer.prepare();}
    }

    /** Same as onPlaybackPosition, under the name the exercise page calls. */
    public final void onTick(long remainingTimeMs) {
        onPlaybackPosition(remainingTimeMs);
    }
}

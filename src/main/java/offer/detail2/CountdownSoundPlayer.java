package offer.detail2;

import android.content.Context;

import com.veldario.core.ui.videos.VeldarioExoPlayerFactory;

import e6.p_2;

import g7.z_2;

import i6.k1_2;
import i6.r_2;
import i6.w0_2;

import java.util.Objects;

import u7.q_2;

import v7.g0_2;

/**
 * player stays null until prepare runs; both methods skip player calls when it is null.
 */
public final class CountdownSoundPlayer {

    public boolean prepared;
    public r_2 player;

    // Runs only once, the first time the remaining time drops below 3000 ms.
    public final void onPlaybackPosition(long remainingTimeMs){
        // The threshold is strict: exactly 3000 ms remaining does not trigger.
        if (!this.prepared && remainingTimeMs < 3000L) {
            k1_2 mediaPlayer = player;
            // Before prepare, prepared is still set to true, so the cue never fires on a later
            // position.
            if (mediaPlayer != null) {
                mediaPlayer.B(true);
            }
            this.prepared = true;
        }
    }

    public final void prepare(Context context) {
        this.player = VeldarioExoPlayerFactory.INSTANCE.create(context);
        ContextFactory contextFactory = new ContextFactory(context);
        n6.f_2 defaultHttpDataSourceFactory = new n6.f_2();
        p_2 defaultLoadErrorHandlingPolicy = new p_2(defaultHttpDataSourceFactory);
        com.google.android.exoplayer2.drm.c_2 defaultDrmSessionManagerProvider = new com.google.android.exoplayer2.drm.c_2();
        q_2 defaultExtractorsFactory = new q_2();
        w0_2 mediaItem = w0_2.a("assets:///sound_countdown_3s_compressed.mp3");
        Objects.requireNonNull(mediaItem.j);
        w0_2.g_2 localConfiguration = mediaItem.j;
        Object tag = localConfiguration.g;
        Objects.requireNonNull(localConfiguration);
        w0_2.e_2 drmConfiguration = mediaItem.j.c;
        com.google.android.exoplayer2.drm.f_2 drmSessionManager;
        // With no DRM configuration, or when g0_2.a is below 18, the shared f_2.a manager is used.
        if (drmConfiguration == null) {
            drmSessionManager = com.google.android.exoplayer2.drm.f_2.a;
        } else if (g0_2.a >= 18) {
            // The cached manager is rebuilt only when the configuration differs from the last one;
            // the lock keeps b and c in step.
            synchronized (defaultDrmSessionManagerProvider.a) {
                if (!g0_2.a(drmConfiguration, defaultDrmSessionManagerProvider.b)) {
                    defaultDrmSessionManagerProvider.b = drmConfiguration;
                    defaultDrmSessionManagerProvider.c = defaultDrmSessionManagerProvider.a(drmConfiguration);
                }
                drmSessionManager = defaultDrmSessionManagerProvider.c;
                Objects.requireNonNull(drmSessionManager);
            }
        } else {
            drmSessionManager = com.google.android.exoplayer2.drm.f_2.a;
        }
        // 1048576 is 1024 × 1024.
        z_2 progressiveMediaSource = new z_2(mediaItem, contextFactory, defaultLoadErrorHandlingPolicy, drmSessionManager, defaultExtractorsFactory, 1048576, null);

        r_2 exoPlayer;

        exoPlayer = this.player;
        // The source must be handed to the player before b() runs.
        if (exoPlayer != null) {exoPlayer.c(progressiveMediaSource);}
        k1_2 mediaPlayer;

        mediaPlayer = this.player;
        if (mediaPlayer != null) {mediaPlayer.b();}
    }
}

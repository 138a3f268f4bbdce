/*
 * ExoPlayer DataSource factory that lets media sources read bundled assets through a stored
 * Context. CountdownSoundPlayer uses it to load its countdown sound.
 */
package offer.detail2;

import android.content.Context;

/**
 * Every call to createDataSource() creates a new AssetDataSource over the stored context.
 */
public final class ContextFactory implements com.google.android.exoplayer2.upstream.DataSource.Factory {

    public final Context context;

    @Override
    public final com.google.android.exoplayer2.upstream.DataSource createDataSource() {
        Context context = this.context;
        // Throws at creation time if the stored context is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        return new com.google.android.exoplayer2.upstream.AssetDataSource(context);
    }

    public ContextFactory(Context context) {
        super();
        this.context = context;
    }
}

package app.mediasource;

import com.veldario.core.ui.mediaitem.MediaSourceCreator;

import kotlin.jvm.internal.Intrinsics;

import u7.h_2;
import u7.r_2;

/**
 * Wraps one prebuilt file source so it can be handed out wherever an h_2.a_2 factory is expected.
 */
public final class FileMediaSourceFactory implements h_2.a_2 {
    public final r_2 fileSource;

    /**
     * Returns the same r_2 instance on every call; no new source is ever built.
     */
    @Override
    public final h_2 a() {
        r_2 fileMediaSource = this.fileSource;
        MediaSourceCreator mediaSourceCreator = MediaSourceCreator.INSTANCE;
        Intrinsics.checkNotNullParameter(fileMediaSource, "$fileSource");
        return fileMediaSource;
    }

    public FileMediaSourceFactory(r_2 fileMediaSource) {
        this.fileSource = fileMediaSource;
    }
}

package app.mediasource;

import com.veldario.core.ui.mediaitem.MediaSourceCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;

/**
 * Wraps one prebuilt file source so it can be handed out wherever a DataSource.Factory is expected.
 */
public final class FileMediaSourceFactory implements DataSource.Factory {
    public final FileDataSource fileSource;

    /**
     * Returns the same FileDataSource instance on every call; no new source is ever built.
     */
    @Override
    public final DataSource createDataSource() {
        FileDataSource fileMediaSource = this.fileSource;
        MediaSourceCreator mediaSourceCreator = MediaSourceCreator.INSTANCE;
        Intrinsics.checkNotNullParameter(fileMediaSource, "$fileSource");
        return fileMediaSource;
    }

    public FileMediaSourceFactory(FileDataSource fileMediaSource) {
        this.fileSource = fileMediaSource;
    }
}

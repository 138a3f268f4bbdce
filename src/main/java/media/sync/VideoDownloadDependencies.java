package media.sync;

import javax.inject.Provider;

/**
 * The providers of VideoDownloadWorker's workloads, read by VideoDownloadWorkerFactory on each
 * create call (Dagger's generated holder of an assisted factory's other dependencies).
 */
public final class VideoDownloadDependencies {
    public final Provider<?> mediaItemUpdaterProvider;
    public final Provider<?> mediaItemSyncerProvider;

    public VideoDownloadDependencies(Provider<?> mediaItemUpdaterProvider, Provider<?> mediaItemSyncerProvider) {
        this.mediaItemUpdaterProvider = mediaItemUpdaterProvider;
        this.mediaItemSyncerProvider = mediaItemSyncerProvider;
    }
}

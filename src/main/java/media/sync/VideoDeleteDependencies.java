package media.sync;

import javax.inject.Provider;

/**
 * The providers of VideoDeleteWorker's workloads, read by VideoDeleteWorkerFactory on each create
 * call (Dagger's generated holder of an assisted factory's other dependencies).
 */
public final class VideoDeleteDependencies {
    public final Provider<?> mediaItemDeleterProvider;
    public final Provider<?> mediaItemSyncerProvider;

    public VideoDeleteDependencies(Provider<?> mediaItemDeleterProvider, Provider<?> mediaItemSyncerProvider) {
        this.mediaItemDeleterProvider = mediaItemDeleterProvider;
        this.mediaItemSyncerProvider = mediaItemSyncerProvider;
    }
}

/*
 * Builds a VideoDownloadWorker on each create call from the context, the worker parameters, a
 * MediaItemUpdater and a MediaItemSyncer.
 */
package com.veldario.veldario.androidui.core.worker.media;

import android.content.Context;

import androidx.work.WorkerParameters;

import media.sync.MediaItemSyncer;
import media.sync.MediaItemUpdater;
import media.sync.VideoDownloadDependencies;

import javax.inject.Provider;

public final class VideoDownloadWorkerFactory implements VideoDownloadWorker.Factory {
    public final VideoDownloadDependencies dependencies;

    public VideoDownloadWorkerFactory(VideoDownloadDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override // VideoDownloadWorker.Factory
    public VideoDownloadWorker create(Context context, WorkerParameters workerParameters) {
        // Unlike the delete factory, the first collaborator here is an updater. Both are pulled
        // from the dependencies' providers on every call, so sharing between workers follows how
        // those providers are scoped.
        return new VideoDownloadWorker(context, workerParameters, (MediaItemUpdater) ((Provider) this.dependencies.mediaItemUpdaterProvider).get(), (MediaItemSyncer) ((Provider) this.dependencies.mediaItemSyncerProvider).get());
    }
}

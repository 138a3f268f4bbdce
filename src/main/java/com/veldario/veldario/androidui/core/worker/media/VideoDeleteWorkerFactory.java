/*
 * Builds a VideoDeleteWorker on each create call from the context, the worker parameters, a
 * MediaItemDeleter and a MediaItemSyncer.
 */
package com.veldario.veldario.androidui.core.worker.media;

import android.content.Context;

import androidx.work.WorkerParameters;

import media.sync.MediaItemDeleter;
import media.sync.MediaItemSyncer;
import media.sync.VideoDeleteDependencies;

import javax.inject.Provider;

public final class VideoDeleteWorkerFactory implements VideoDeleteWorker.Factory {
    public final VideoDeleteDependencies dependencies;

    public VideoDeleteWorkerFactory(VideoDeleteDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override // VideoDeleteWorker.Factory
    public VideoDeleteWorker create(Context context, WorkerParameters workerParameters) {
        // Both collaborators come from providers in the dependencies object and are fetched on
        // every call, so sharing between workers follows how those providers are scoped.
        return new VideoDeleteWorker(context, workerParameters, (MediaItemDeleter) ((Provider) this.dependencies.mediaItemDeleterProvider).get(), (MediaItemSyncer) ((Provider) this.dependencies.mediaItemSyncerProvider).get());
    }
}

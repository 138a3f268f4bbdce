package com.veldario.veldario.androidui.core.worker.media;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.play.core.assetpacks.z1_2;

import media.sync.MediaItemSyncer;
import media.sync.MediaItemUpdater;

import javax.inject.Provider;

public final class VideoDownloadWorkerFactory implements VideoDownloadWorker.Factory {
    public final z1_2 dependencies;

    public VideoDownloadWorkerFactory(z1_2 dependencies) {
        this.dependencies = dependencies;
    }

    @Override // VideoDownloadWorker.Factory
    public VideoDownloadWorker create(Context context, WorkerParameters workerParameters) {
        // Both values are fetched per create call. The updater must come first and the syncer
        // second to match the VideoDownloadWorker constructor, and the casts throw otherwise.
        return new VideoDownloadWorker(context, workerParameters, (MediaItemUpdater) ((Provider) this.dependencies.i).get(), (MediaItemSyncer) ((Provider) this.dependencies.j).get());
    }
}

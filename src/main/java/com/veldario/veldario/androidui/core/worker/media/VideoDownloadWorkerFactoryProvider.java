package com.veldario.veldario.androidui.core.worker.media;

import mediaworker.VideoDownloadWorkerFactoryWrapper;

import it.c_2;

import mt.a_2;

/**
 * Hands out the video download worker factory wrapped for the worker setup.
 */
public final class VideoDownloadWorkerFactoryProvider implements c_2 {
    public final a_2<VideoDownloadWorker.Factory> factoryProvider;

    public VideoDownloadWorkerFactoryProvider(a_2<VideoDownloadWorker.Factory> provider) {
        this.factoryProvider = provider;
    }

    @Override // it.c_2
    public Object get() {
        // A new wrapper on every call around the current factoryProvider result. Nothing is kept.
        return new VideoDownloadWorkerFactoryWrapper(this.factoryProvider.get());
    }
}

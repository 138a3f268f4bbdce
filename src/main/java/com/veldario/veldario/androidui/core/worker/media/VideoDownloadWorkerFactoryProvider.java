/*
 * Dagger factory that, on each get, wraps the VideoDownloadWorker.Factory obtained from the
 * injected provider in a new VideoDownloadWorkerFactoryWrapper.
 */
package com.veldario.veldario.androidui.core.worker.media;

import mediaworker.VideoDownloadWorkerFactoryWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDownloadWorkerFactoryProvider implements Factory {
    public final Provider<VideoDownloadWorker.Factory> factoryProvider;

    public VideoDownloadWorkerFactoryProvider(Provider<VideoDownloadWorker.Factory> provider) {
        this.factoryProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // The inner factory is fetched anew on each call rather than cached in this class.
        return new VideoDownloadWorkerFactoryWrapper(this.factoryProvider.get());
    }
}

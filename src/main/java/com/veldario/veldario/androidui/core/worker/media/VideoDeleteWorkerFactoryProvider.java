/*
 * Dagger factory that, on each get, wraps the VideoDeleteWorker.Factory obtained from the injected
 * provider in a new VideoDeleteWorkerFactoryWrapper.
 */
package com.veldario.veldario.androidui.core.worker.media;

import mediaworker.VideoDeleteWorkerFactoryWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDeleteWorkerFactoryProvider implements Factory {
    public final Provider<VideoDeleteWorker.Factory> factoryProvider;

    public VideoDeleteWorkerFactoryProvider(Provider<VideoDeleteWorker.Factory> provider) {
        this.factoryProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // The inner factory is fetched anew on each call rather than cached in this class.
        return new VideoDeleteWorkerFactoryWrapper(this.factoryProvider.get());
    }
}

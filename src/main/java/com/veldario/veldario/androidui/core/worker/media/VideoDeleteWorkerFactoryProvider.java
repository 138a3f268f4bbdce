package com.veldario.veldario.androidui.core.worker.media;

import mediaworker.VideoDeleteWorkerFactoryWrapper;

import it.c_2;

import mt.a_2;

/**
 * Hands out the video delete worker factory wrapped for the worker setup.
 */
public final class VideoDeleteWorkerFactoryProvider implements c_2 {
    public final a_2<VideoDeleteWorker.Factory> factoryProvider;

    public VideoDeleteWorkerFactoryProvider(a_2<VideoDeleteWorker.Factory> provider) {
        this.factoryProvider = provider;
    }

    @Override // it.c_2
    public Object get() {
        // A new wrapper on every call around the current factoryProvider result. Nothing is kept.
        return new VideoDeleteWorkerFactoryWrapper(this.factoryProvider.get());
    }
}

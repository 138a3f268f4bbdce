package com.veldario.veldario.androidui.core.worker.analytics;

import analyticsworker.AnalyticsSyncWorkerFactoryWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out the analytics sync worker factory wrapped for the worker setup.
 */
public final class AnalyticsSyncWorkerFactoryProvider implements Factory {
    public final Provider<AnalyticsSyncWorker.Factory> factoryProvider;

    public AnalyticsSyncWorkerFactoryProvider(Provider<AnalyticsSyncWorker.Factory> provider) {
        this.factoryProvider = provider;
    }

    @Override // it.c_2
    public Object get() {
        // A new wrapper is built on every call around whatever factoryProvider returns at that
        // moment. Nothing is cached.
        return new AnalyticsSyncWorkerFactoryWrapper(this.factoryProvider.get());
    }
}

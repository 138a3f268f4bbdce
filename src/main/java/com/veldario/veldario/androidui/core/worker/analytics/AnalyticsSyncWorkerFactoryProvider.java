package com.veldario.veldario.androidui.core.worker.analytics;

import analyticsworker.AnalyticsSyncWorkerFactoryWrapper;

import it.c_2;

import mt.a_2;

/**
 * Hands out the analytics sync worker factory wrapped for the worker setup.
 */
public final class AnalyticsSyncWorkerFactoryProvider implements c_2 {
    public final a_2<AnalyticsSyncWorker.Factory> factoryProvider;

    public AnalyticsSyncWorkerFactoryProvider(a_2<AnalyticsSyncWorker.Factory> provider) {
        this.factoryProvider = provider;
    }

    @Override // it.c_2
    public Object get() {
        // A new wrapper is built on every call around whatever factoryProvider returns at that
        // moment. Nothing is cached.
        return new AnalyticsSyncWorkerFactoryWrapper(this.factoryProvider.get());
    }
}

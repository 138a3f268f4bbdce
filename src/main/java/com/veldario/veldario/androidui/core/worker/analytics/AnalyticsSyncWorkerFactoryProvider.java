/*
 * Dagger factory that, on each get, wraps the AnalyticsSyncWorker.Factory from the injected
 * provider in the app.worker2 class of the same simple name, not the one in this package.
 */
package com.veldario.veldario.androidui.core.worker.analytics;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsSyncWorkerFactoryProvider implements Factory {
    public final Provider<AnalyticsSyncWorker.Factory> factoryProvider;

    public AnalyticsSyncWorkerFactoryProvider(Provider<AnalyticsSyncWorker.Factory> provider) {
        this.factoryProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // Makes a new wrapper on every call.
        return new app.worker2.AnalyticsSyncWorkerFactory(this.factoryProvider.get());
    }
}

/*
 * Dagger factory that returns, on every get, a new DelegatingWorkerFactory around the
 * ContestSyncWorker.Factory currently supplied by the injected provider.
 */
package com.veldario.veldario.androidui.core.worker.contest;

import app.work.DelegatingWorkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestSyncWorkerFactoryProvider implements Factory {
  public final Provider<ContestSyncWorker.Factory> factoryProvider;

  public ContestSyncWorkerFactoryProvider(Provider<ContestSyncWorker.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    // factoryProvider.get() runs on each call, so repeated gets do not share a wrapper.
    return new DelegatingWorkerFactory(factoryProvider.get());
  }
}

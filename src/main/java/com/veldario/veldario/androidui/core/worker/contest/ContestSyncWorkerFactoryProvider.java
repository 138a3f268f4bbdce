package com.veldario.veldario.androidui.core.worker.contest;

import contestworker.ContestSyncWorkerFactoryWrapper;

import it.c_2;

import mt.a_2;

/**
 * Hands out the contest sync worker factory wrapped for the worker setup.
 */
public final class ContestSyncWorkerFactoryProvider implements c_2 {
  public final a_2<ContestSyncWorker.Factory> factoryProvider;

  public ContestSyncWorkerFactoryProvider(a_2<ContestSyncWorker.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    // A new wrapper on every call. The factory is fetched again each time.
    return new ContestSyncWorkerFactoryWrapper(factoryProvider.get());
  }
}

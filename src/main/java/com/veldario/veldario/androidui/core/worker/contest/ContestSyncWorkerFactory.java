/*
 * Builds a ContestSyncWorker on each create call, handing it the context, the worker parameters
 * and a SyncAllContestActivitiesWorkload taken from the dependencies object.
 */
package com.veldario.veldario.androidui.core.worker.contest;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.contest.sync.SyncAllContestActivitiesWorkload;

import contestsync.ContestSyncDependencies;

import javax.inject.Provider;

public final class ContestSyncWorkerFactory implements ContestSyncWorker.Factory {
  public final ContestSyncDependencies dependencies;

  public ContestSyncWorkerFactory(ContestSyncDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public ContestSyncWorker create(Context context, WorkerParameters workerParameters) {
    // The workload is fetched from its provider when the worker is created, so each worker gets
    // whatever instance the provider returns at that moment.
    return new ContestSyncWorker(context, workerParameters, (SyncAllContestActivitiesWorkload) ((Provider) dependencies.syncAllContestActivitiesWorkloadProvider).get());
  }
}

/*
 * Creates an AnalyticsSyncWorker on each create call. It passes the context and worker parameters
 * straight through and takes its two collaborators from providers held in the dependencies object.
 */
package com.veldario.veldario.androidui.core.worker.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import analytics.usecase.SynchroniseAnalyticsAction;
import analytics.usecase.TraceUseCase;

import analyticssync.AnalyticsSyncDependencies;

import javax.inject.Provider;

public final class AnalyticsSyncWorkerFactory implements AnalyticsSyncWorker.Factory {
    public final AnalyticsSyncDependencies dependencies;

    public AnalyticsSyncWorkerFactory(AnalyticsSyncDependencies analyticsSyncDependencies) {
        this.dependencies = analyticsSyncDependencies;
    }

    @Override // AnalyticsSyncWorker.Factory
    public AnalyticsSyncWorker create(Context context, WorkerParameters workerParameters) {
        // Both providers are asked on every call, so whether workers share a
        // SynchroniseAnalyticsAction or TraceUseCase depends on how those providers are scoped.
        return new AnalyticsSyncWorker(context, workerParameters, (SynchroniseAnalyticsAction) ((Provider) this.dependencies.synchroniseAnalyticsActionProvider).get(), (TraceUseCase) ((Provider) this.dependencies.traceUseCaseProvider).get());
    }
}

/*
 * Adapts AnalyticsSyncWorker.Factory to the app's WorkerFactory interface, forwarding each create
 * call with the same context and parameters and returning the worker it builds.
 */
package app.worker2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.worker.WorkerFactory;

import com.veldario.veldario.androidui.core.worker.analytics.AnalyticsSyncWorker;

public final class AnalyticsSyncWorkerFactory implements WorkerFactory {
    public final AnalyticsSyncWorker.Factory workerFactory;

    public AnalyticsSyncWorkerFactory(AnalyticsSyncWorker.Factory analyticsSyncWorker) {
        this.workerFactory = analyticsSyncWorker;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // Adds no checks or state; behaviour on failure is left to the wrapped factory.
        return this.workerFactory.create(context, workerParameters);
    }
}

/*
 * Lets code that takes the app's WorkerFactory build contest sync workers by handing each create
 * call to ContestSyncWorker's factory.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.worker.WorkerFactory;
import com.veldario.veldario.androidui.core.worker.contest.ContestSyncWorker;

/**
 * Adapts ContestSyncWorker.Factory to WorkerFactory, passing context and parameters through
 * unchanged.
 */
public final class DelegatingWorkerFactory implements WorkerFactory {

    /**
     * The delegate, set once in the constructor and used for every create call.
     */
    public final ContestSyncWorker.Factory factory;

    public DelegatingWorkerFactory(ContestSyncWorker.Factory contestSyncWorkerFactory) {
        this.factory = contestSyncWorkerFactory;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        // Returns the delegate's worker directly, with no checks of its own.
        return this.factory.create(context, params);
    }
}

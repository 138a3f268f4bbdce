package app.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/* An interface for creating ListenableWorker objects. */
public interface WorkerFactory {
    /**
     * Returns the worker built from this context and these parameters.
     */
    public abstract ListenableWorker create(Context context, WorkerParameters workerParams);
}

/*
 * Adapts the injected VideoDeleteWorker.Factory to the app's WorkerFactory interface. Code that
 * holds a WorkerFactory can then build delete workers without knowing the worker's own factory
 * type.
 */
package mediaworker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.worker.WorkerFactory;

import com.veldario.veldario.androidui.core.worker.media.VideoDeleteWorker;

/**
 * Hands every create call to the injected VideoDeleteWorker.Factory, passing the context and
 * parameters through unchanged.
 */
public final class VideoDeleteWorkerFactoryWrapper implements WorkerFactory {
    public final VideoDeleteWorker.Factory workerFactory;

    public VideoDeleteWorkerFactoryWrapper(VideoDeleteWorker.Factory workerFactory) {
        this.workerFactory = workerFactory;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // Returns whatever the wrapped factory builds. No null check or error handling happens
        // here.
        return this.workerFactory.create(context, workerParameters);
    }
}

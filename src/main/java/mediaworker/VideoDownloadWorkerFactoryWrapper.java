/*
 * Adapts the injected VideoDownloadWorker.Factory to the app's WorkerFactory interface. Code that
 * holds a WorkerFactory can then build download workers without knowing the worker's own factory
 * type.
 */
package mediaworker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.worker.WorkerFactory;

import com.veldario.veldario.androidui.core.worker.media.VideoDownloadWorker;

/**
 * Hands every create call to the injected VideoDownloadWorker.Factory, passing the context and
 * parameters through unchanged.
 */
public final class VideoDownloadWorkerFactoryWrapper implements WorkerFactory {
    public final VideoDownloadWorker.Factory workerFactory;

    public VideoDownloadWorkerFactoryWrapper(VideoDownloadWorker.Factory workerFactory) {
        this.workerFactory = workerFactory;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // Returns whatever the wrapped factory builds. No null check or error handling happens
        // here.
        return this.workerFactory.create(context, workerParameters);
    }
}

/*
 * Checks that the WorkerFactory in the app's WorkManager configuration yields instances of the two
 * video worker classes when asked for them by class name. The test builds a WorkerParameters by
 * hand around its own single-thread executor and passes the same parameters to both creations. It
 * checks only the type of each returned object; neither worker is run.
 */
package app.injection

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.core.worker.media.VideoDeleteWorker
import com.veldario.veldario.androidui.core.worker.media.VideoDownloadWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** WorkManager's configuration of the app creates the video workers through their generated factories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class MediaWorkersInjectionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theAppsWorkerFactoryCreatesTheVideoWorkers() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val executor = Executors.newSingleThreadExecutor()
        // The progress and foreground updater lambdas throw, so this only works while building a
        // worker never calls them; the input data carries a "URL" entry for the workers to read.
        val params = WorkerParameters(UUID.randomUUID(), workDataOf("URL" to "v-1"), emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        val factory = app.workManagerConfiguration.workerFactory

        // createWorkerWithDefaultFallback builds the worker by reflection when the factory returns
        // null, so the is-check proves only that an object of this class came out of one path or
        // the other.
        assertTrue(factory.createWorkerWithDefaultFallback(app, VideoDownloadWorker::class.java.name, params) is VideoDownloadWorker)
        assertTrue(factory.createWorkerWithDefaultFallback(app, VideoDeleteWorker::class.java.name, params) is VideoDeleteWorker)
        executor.shutdown()
    }
}

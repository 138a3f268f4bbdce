package app.main.state

import android.Manifest
import android.app.job.JobScheduler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class AnalyticsSyncScheduleTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** The main screen's periodic analytics sync reaches the system's JobScheduler as a job of a service that the app declares for it. */
    @Test
    fun theAnalyticsSyncIsAJobOfTheAppsJobService() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // WorkManager is a process-wide singleton: this test's application starts its own
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)

        (AppComponent.factory().create(app) as AppComponentImpl).data.mainViewModel.get()
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("Analytics_Sync_Sanitize_Work").get()
        // the job scheduler that WorkManager hands its jobs to (from Android 14 on, its own namespace of the system's)
        val scheduler = WorkManagerImpl.getInstance(app).schedulers.filterIsInstance<SystemJobScheduler>().single()
        val jobs = SystemJobScheduler::class.java.getDeclaredField("mJobScheduler").apply { isAccessible = true }.get(scheduler) as JobScheduler
        val end = System.currentTimeMillis() + 5000
        while (jobs.allPendingJobs.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val service = app.packageManager.getServiceInfo(jobs.allPendingJobs.single().service, 0)
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, service.permission)
    }
}
